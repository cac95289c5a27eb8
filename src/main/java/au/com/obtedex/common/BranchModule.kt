package au.com.obtedex.common

import com.valdavio.domain.DomainApplication
import dagger.Module
import dagger.Provides
import io.branch.referral.Branch
import javax.inject.Singleton

/** The Branch deep-link SDK, set up for the application. */
@Module
class BranchModule {

    @Provides
    @Singleton
    fun provideBranch(app: DomainApplication): Branch = Branch.getAutoInstance(app)
}
