package content

import app.ads.config.AdLoaderHolder
import kotlinx.coroutines.flow.Flow

/** The source of the content's rewarded-access state: the ads interactor. */
typealias ContentStateSource = AdLoaderHolder

/** The ads watched for content (the access policy), re-emitted when an ad is watched. */
fun ContentStateSource.observe(): Flow<*> = getClickFlow()
