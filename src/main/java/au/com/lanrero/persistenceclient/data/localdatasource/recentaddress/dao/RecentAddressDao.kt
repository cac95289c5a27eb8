package au.com.lanrero.persistenceclient.data.localdatasource.recentaddress.dao

import androidx.room.Dao

@Dao
interface RecentAddressDao
