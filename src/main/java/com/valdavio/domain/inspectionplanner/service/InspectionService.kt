package com.valdavio.domain.inspectionplanner.service

/**
 * Retrofit service for the inspection planner's property status API; it declares the calls that
 * the built code makes.
 */
interface InspectionService
