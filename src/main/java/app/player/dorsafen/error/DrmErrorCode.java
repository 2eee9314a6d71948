package app.player.dorsafen.error;

import android.text.TextUtils;

/**
 * DRM error codes returned in response to a DRM request
 */
public enum DrmErrorCode
{
   Denied("denied"),
   InvalidDomain("invalid domain"),
   InvalidUser("invalid user"),
   InvalidAccessToken("invalid access token"),
   InvalidDevice("invalid device"),
   /**
    * Uses a typographic apostrophe, so a response with a plain ASCII apostrophe won't match and
    * maps to InternalEror.
    */
   AssetDoesntExistInvalid("asset doesn\u2019t exist/invalid"),
   Compromised("compromised"),
   InternalEror("internal error"),
   Granted("granted");

   public String val;

   DrmErrorCode(String val)
   {
      this.val = val;
   }

   public String getVal()
   {
      return val;
   }

   /**
    * Method gets drm error code according to given error string
    *
    * @param errorStr error string returned as response
    * @return Drm error according to given error string response
    */
   public static DrmErrorCode getError(String errorStr)
   {
      // Null or empty input maps to InternalEror; this method never returns null.
      if (TextUtils.isEmpty(errorStr))
      {
         return InternalEror;
      }

      // Only the input is lowercased and the match is exact: "Invalid User" gives InvalidUser,
      // while "invalid-user" gives InternalEror.
      errorStr = errorStr.toLowerCase();
      DrmErrorCode val = null;

      for (final DrmErrorCode error : DrmErrorCode.values())
      {
         if (error.getVal().equals(errorStr))
         {
            val = error;
            break;
         }
      }

      if (val == null)
      {
         val = DrmErrorCode.InternalEror;
      }

      return val;
   }
}
