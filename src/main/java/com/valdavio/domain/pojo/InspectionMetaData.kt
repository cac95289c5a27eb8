package com.valdavio.domain.pojo

/**
 * The "inspection_metadata" block of a listing's details. Its callers only carry it along, so it
 * holds no keys of its own yet.
 */
class InspectionMetaData
