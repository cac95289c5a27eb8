package au.com.obtedex.featureflag.remote.firebaseabtesting;

/**
 * The feature-flag module's name for the A/B test manager; it is the same contract.
 */
public interface AbTestManager extends au.com.obtedex.firebaseabtesting.AbTestManager {
}
