/*
 * Dagger module that builds the Room database named APP_DB and registers four chained migrations
 * of the Notification table, taking the schema from version 1 to 5. The first two migrations add
 * nullable columns. Migration 3 to 4 rebuilds the table by create, copy, drop and rename.
 * Migration 4 to 5 rebuilds it in a new layout, converting each row by parsing the JSON in its
 * info column. Room runs the migrations in order from the stored version, and falls back to
 * recreating the tables when no path exists.
 */
package au.com.obtedex.common.model

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import au.com.obtedex.persistence.DomainAppDatabase

import com.valdavio.domain.DomainApplication

import dagger.Module
import dagger.Provides

import org.json.JSONObject

import timber.log.Timber

@Module
object DatabaseModuleV2 {

	/**
	 * Existing rows get NULL in both new columns.
	 */
	private val migration1to2 = object : Migration(1, 2) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE Notification " +
					" ADD COLUMN `time_stamp` INTEGER")
			database.execSQL("ALTER TABLE Notification " +
					" ADD COLUMN `read_status` TEXT")
		}
	}

	private val migration2to3 = object : Migration(2, 3) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("ALTER TABLE Notification " +
					" ADD COLUMN `reverse_reference_id` TEXT")
			database.execSQL("ALTER TABLE Notification " +
					" ADD COLUMN `user_id` TEXT")
		}
	}

	/**
	 * Rebuilds the table in place: a new table is created, rows are copied, the old table is
	 * dropped and the new one is renamed.
	 */
	private val migration3to4 = object : Migration(3, 4) {
		override fun migrate(database: SupportSQLiteDatabase) {
			database.execSQL("CREATE TABLE IF NOT EXISTS Notification_temp (" +
					"`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
					"`info` TEXT NOT NULL, " +
					"`type` TEXT NOT NULL, " +
					"`destination` TEXT NOT NULL, " +
					"`cloud_source` TEXT NOT NULL, " +
					"`time_stamp` INTEGER, " +
					"`read_status` TEXT, " +
					"`reverse_reference_id` TEXT, " +
					"`payload` TEXT NOT NULL, " +
					"`user_id` TEXT" +
					")")
			// The id column is not listed, so each copied row gets a fresh AUTOINCREMENT id. A
			// NULL in info, type, destination, cloud_source or payload violates NOT NULL and fails
			// the migration.
			database.execSQL("INSERT INTO Notification_temp " +
					"(info, type, destination, cloud_source, time_stamp, read_status, reverse_reference_id, payload, user_id) " +
					"SELECT info, type, destination, cloud_source, time_stamp, read_status, reverse_reference_id, payload, user_id " +
					"FROM Notification")
			database.execSQL("DROP TABLE Notification")
			database.execSQL("ALTER TABLE Notification_temp RENAME TO Notification")
		}
	}

	/**
	 * Maps the source field of a notification's JSON to the type value stored from version 5 on.
	 */
	private val typeFromSource = mapOf(
			"details_price" to "property-price-update",
			"details_status" to "property-status-update",
			"details_auction" to "property-auction-result-update"
	)

	private val migration4to5 = object : Migration(4, 5) {
		override fun migrate(database: SupportSQLiteDatabase) {
			// The new layout drops info and adds title, body and notification_images, and payload
			// becomes nullable.
			database.execSQL("CREATE TABLE IF NOT EXISTS 'Notification_temp' (" 					+ "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
					"`title` TEXT NOT NULL," +
					"`body` TEXT, " +
					"`type` TEXT NOT NULL, " +
					"`destination` TEXT NOT NULL, " +
					"`cloud_source` TEXT NOT NULL, " +
					"`time_stamp` INTEGER, " +
					"`read_status` TEXT, " +
					"`reverse_reference_id` TEXT, " +
					"`payload` TEXT, " +
					"`user_id` TEXT, " +
					"`notification_images` TEXT" +
					")")

			// Rows are copied one by one in Kotlin rather than with INSERT ... SELECT, because
			// type, title and body come from the JSON inside info.
			database.query("SELECT * FROM Notification").use {
				if (it.moveToFirst()) {
					do {
						try {
							with(it) {
								// Expects info shaped as {"message":{"data":{...}}}. Bad JSON or a
								// missing key throws, and the catch below skips that row.
								val jsonObject = JSONObject(getString(getColumnIndexOrThrow("info")))
										.getJSONObject("message")
										.getJSONObject("data")
								// A missing key or a JSON null yields null, so
								// reverse_reference_id falls back to the old column below.
								val propertyId = if (jsonObject.isNull("property_id")) null else jsonObject.getString("property_id")
								// For example, source "details_status" becomes
								// "property-status-update", and any unlisted source becomes "". A
								// missing source key throws.
								val source = typeFromSource[jsonObject.getString("source")] ?: ""
								// optString gives an empty string when the key is absent.
								val title = jsonObject.optString("title") ?: ""
								val content = jsonObject.optString("content") ?: ""
								// A NULL cloud_source becomes "GCM", because the new column is NOT
								// NULL.
								val cloudSource = getString(getColumnIndexOrThrow("cloud_source")) ?: "GCM"
								val destination = getString(getColumnIndexOrThrow("destination"))
								val reverseReferenceId = getString(getColumnIndexOrThrow("reverse_reference_id"))
								val readStatus = getString(getColumnIndexOrThrow("read_status"))
								val userId = getString(getColumnIndexOrThrow("user_id"))
								val timestamp = getLong(getColumnIndexOrThrow("time_stamp"))

								val stmt = "INSERT INTO 'Notification_temp' (title, body, type, destination, cloud_source, time_stamp, read_status, reverse_reference_id, user_id) " +
										"VALUES(?, ?, ?, ?, ?, ?, ?, ?, " +
										"?)"
								// payload and notification_images stay NULL. The JSON property id,
								// when present, replaces reverse_reference_id. A NULL destination
								// violates NOT NULL, which throws and drops the row.
								database.execSQL(stmt, arrayOf<Any?>(title, content, source, destination, cloudSource, timestamp,
										readStatus, propertyId ?: reverseReferenceId, userId))
							}
						} catch (e: Exception) {
							// A failed row is logged and the loop moves on, so that row is lost
							// once the old table is dropped.
							Timber.e(e)
						}
					} while (it.moveToNext())
				}
			}
			// This runs even if every row failed, which can leave Notification empty.
			database.execSQL("DROP TABLE 'Notification'")
			database.execSQL("ALTER TABLE 'Notification_temp' RENAME TO 'Notification'")
		}
	}

	@JvmStatic
	@Provides
	internal fun appDatabase(app: DomainApplication): DomainAppDatabase {
		return Room.databaseBuilder<DomainAppDatabase>(
				app.applicationContext,
				DomainAppDatabase::class.java,
				"APP_DB"
		).apply {
			addMigrations(migration1to2)
			addMigrations(migration2to3)
			addMigrations(migration3to4)
			addMigrations(migration4to5)
			// When no chain of migrations covers the stored version, Room drops and recreates the
			// tables, losing their data, instead of throwing.
			fallbackToDestructiveMigration()
		}.build()
	}
}
