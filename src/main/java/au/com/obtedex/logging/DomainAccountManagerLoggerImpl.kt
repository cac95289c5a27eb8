/*
 * Implements DomainAccountManagerLogger with no members; Dagger builds it through the no-argument
 * constructor.
 */
package au.com.obtedex.logging

import javax.inject.Inject

class DomainAccountManagerLoggerImpl @Inject constructor() : DomainAccountManagerLogger
