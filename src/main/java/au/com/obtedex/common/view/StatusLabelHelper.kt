package au.com.obtedex.common.view

/** The lifecycle labels of the listings in the older list and detail views. */
interface StatusLabelHelper
