package au.com.obtedex.logging

/** Diagnostic log of the account manager (sign-in state and account storage). */
interface DomainAccountManagerLogger
