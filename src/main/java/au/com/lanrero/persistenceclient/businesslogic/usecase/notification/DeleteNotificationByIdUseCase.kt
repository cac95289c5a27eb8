package au.com.lanrero.persistenceclient.businesslogic.usecase.notification

/**
 * Declares no members, so invoke is reached through DeleteNotificationByIdUseCaseImpl.
 */
interface DeleteNotificationByIdUseCase
