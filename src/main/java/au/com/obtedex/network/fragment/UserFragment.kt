/*
 * Holds a user record from a GraphQL response: optional names and email, a required userId, and an
 * optional photo whose image details live in OnImage.
 */
package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.MediaCategory
import com.apollographql.apollo.api.Executable

public data class UserFragment(
  public val firstName: String?,
  public val lastName: String?,
  public val emailId: String?,
  public val userId: Int,
  public val photo: Photo?,
) : Executable.Data {
  public data class Photo(
    public val __typename: String,
    public val onImage: OnImage,
  )

  public data class OnImage(
    public val url: String,
    public val mediaCategory: MediaCategory,
    public val type: String?,
  )
}
