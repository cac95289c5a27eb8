package au.com.obtedex.logging

/** Diagnostic log of the selected-property model. */
interface SelectPropertyLogger
