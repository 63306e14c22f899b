package app.project

import android.content.Context
import app.base.BaseViewModel
import app.billing.ImageFileManager
import app.billing.SubscriptionRepository
import app.network.ApiService

/**
 * View model of the projects screen: the shared BaseViewModel behaviour (image picking, discount,
 * subscription status) with nothing of its own yet.
 */
class ProjectViewModel(
    bitmapHandler: ImageFileManager,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    call: ApiService
) : BaseViewModel(bitmapHandler, subscriptionRepository, context, call)
