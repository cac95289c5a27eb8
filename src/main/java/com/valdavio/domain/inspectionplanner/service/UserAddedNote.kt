/*
 * Wraps the text of one user note, which may be null.
 */
package com.valdavio.domain.inspectionplanner.service

data class UserAddedNote(val text: String?)
