/*
 * Binds MembershipInterface for Dagger injection by returning a new MemberShipAdapter each time
 * the unscoped provider method is called.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.inspectionplanner.MembershipInterface;
import com.valdavio.domain.ui.MemberShipAdapter;

import dagger.Provides;

@dagger.Module
public class MemberShipModule  {
    @Provides
    MembershipInterface providerMemberInterface(){
        return new MemberShipAdapter();
    }

}
