/*
 * Gson type token describing one UserInfo object for JSON conversion.
 */
package domain.repository

import app.user.UserInfo
import com.google.gson.reflect.TypeToken

class UserTypeToken : TypeToken<UserInfo>()
