package reflection

import android.content.Context
import com.ralvarex.common.datas.repository.LanguageRepository
import com.ralvarex.common.datas.repository.LanguageRepositoryImpl

/**
 * Makes the one LanguageRepository that LanguageRepository's companion keeps.
 */
class ImplConstructor : (Context) -> LanguageRepository {
    override fun invoke(context: Context): LanguageRepository = LanguageRepositoryImpl(context)
}
