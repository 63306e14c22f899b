/*
 * Shows a premium subscription screen: a two-image auto-cycling backdrop pager with dot
 * indicators, a list of subscription plans and a subscribe button whose label and guidance text
 * follow the selected plan. onCreate builds the views, wires click handlers and then collects the
 * view model's plan list and UI state while the activity is started, so the list, the loading
 * dialogs and the failure prompt follow the view model. Subscription and purchase LiveData are
 * observed for the life of the activity, and the subscription state is seeded from BillingManager
 * once both observers are registered. Analytics events are logged on launch, back press, user plan
 * selection and purchase failure.
 */
package ixvelio.app.remove.screen.premium

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import databinding.ActivityPremiumPurchaseBinding
import app.ui.util.BillingManager
import util.orFalse
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.remove.dialog.ActionClickListener
import format.formatDuration
import format.formatRepeatedDuration
import app.ui.handlers.ActionClickListener as PolicyClickListener
import app.ui.handlers.ToolClickListener
import app.billing.PremiumConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.player.PurchaseObserver
import app.player.SubscriptionObserver
import ixvelio.app.remove.R
import app.premium.PremiumPlanViewModel
import app.premium.SubscriptionAdapter
import app.premium.UiState
import app.premium.observePurchases
import app.base.BaseActivity
import java.util.Locale

class PremiumPlanActivity : BaseActivity() {

    override val viewModel: PremiumPlanViewModel by viewModel()
    /**
     * Assigned in onCreate before any listener or collector can read it.
     */
    lateinit var binding: ActivityPremiumPurchaseBinding
    /**
     * Created in onCreate; its selection callback drives the guidance text and button label.
     */
    lateinit var adapter: SubscriptionAdapter

    companion object {

        /**
         * Milliseconds the backdrop loop waits between page changes.
         */
        private const val RUNNABLE_ANIMATION_DURATION = 3000L

        @JvmStatic
        fun newIntent(context: Context, source: String): Intent =
            Intent(context, PremiumPlanActivity::class.java).apply {
                // Read back in onCreate and sent as the "source" parameter of the launch event.
                putExtra("source", source)
            }
    }

    /**
     * The event is logged after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        Firebase.analytics.logEvent("PREMIUM_PLAN_CLICK_BACK", Bundle())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // orEmpty keeps the source parameter non-null when the intent carries no extra.
        val source = intent.getStringExtra("source").orEmpty()
        val launchParams = Bundle()
        launchParams.putAll(bundleOf("source" to source))
        Firebase.analytics.logEvent("PREMIUM_PLAN_LAUNCH", launchParams)

        binding = ActivityPremiumPurchaseBinding
            .inflate(layoutInflater)

        // LAYOUT_FULLSCREEN lets content draw behind the status bar, and
        // DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the transparent statusBarColor to take
        // effect.
        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }

        binding.backdropPager.adapter = PremiumBackdropAdapter()
        binding.backdropPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Resets every dot, then marks the one at the selected page; this requires the
            // indicator to hold at least one child per pager page.
            override fun onPageSelected(position: Int) {
                binding.backdropSliderIndicator.children.forEach {
                    it.setBackgroundResource(R.drawable.inactive_dot)
                }
                binding.backdropSliderIndicator.getChildAt(position)
                    .setBackgroundResource(R.drawable.active_dot)
            }
        })

        binding.btnSubscribe.setOnClickListener(ActionClickListener(this, 3))
        setContentView(binding.root)
        binding.ibClose.setOnClickListener(ToolClickListener(this, 5))
        // fromClick is true only for user taps, so analytics records real selections. The text is
        // chosen in three cases: a free trial, a billing period without a trial, or neither, which
        // shows the cancel-anytime prompt.
        adapter = SubscriptionAdapter { plan, fromClick ->
            if (fromClick) {
                val selectParams = Bundle()
                selectParams.putAll(bundleOf("product_id" to plan.productId))
                Firebase.analytics.logEvent("PREMIUM_PLAN_SELECT_PRODUCT", selectParams)
            }
            if (!plan.hasFreeTrial) {
                binding.btnSubscribe.setText(R.string.premium_plan_subscribe_button)
                if (plan.hasBillingPeriod) {
                    val pricePerMonth = plan.priceText
                    val billPeriod =
                        resources.formatDuration(plan.billingPeriod)
                    // With periodCount 3, the per-period price is formatted as a repeated duration
                    // with a count of 3; with a count of 1 it is formatted as a single duration.
                    val monthlyPayment = if (plan.periodCount > 1) {
                        resources.formatRepeatedDuration(plan.perPeriodPrice, plan.periodCount)
                    } else {
                        resources.formatDuration(plan.perPeriodPrice)
                    }
                    // Both prompts take the same three arguments, and only the string resource
                    // differs: pay-as-you-go for several periods, upfront for one.
                    val guideline = if (plan.periodCount > 1) {
                        getString(
                            R.string.premium_plan_prompt_pay_as_you_go,
                            plan.priceLabel,
                            monthlyPayment,
                            "${pricePerMonth}/${billPeriod}"
                        )
                    } else {
                        getString(
                            R.string.premium_plan_prompt_pay_upfront,
                            plan.priceLabel,
                            monthlyPayment,
                            "${pricePerMonth}/${billPeriod}"
                        )
                    }
                    binding.tvPurchaseGuideline.text = guideline
                } else {
                    binding.tvPurchaseGuideline.setText(R.string.premium_plan_prompt_cancel_anytime)
                }
            } else {
                // The plan name's first character is lowercased to fit mid-sentence, so a name
                // "Yearly" with price text "$9.99" yields "$9.99 yearly".
                val trialDuration = resources.formatDuration(plan.trialDuration)
                val guidelineText = getString(
                    R.string.premium_plan_prompt_free_trial,
                    trialDuration, "${plan.priceText} ${
                        plan.planName.replaceFirstChar { it.lowercase(Locale.getDefault()) }
                    }"
                )
                binding.tvPurchaseGuideline.text = guidelineText
                binding.btnSubscribe.text =
                    getString(R.string.premium_plan_subscribe_button_with_trial)
            }
        }
        binding.tvTermAndPolicy.setOnClickListener(PolicyClickListener(this, 5))
        binding.rvSubscription.run {
            adapter = this@PremiumPlanActivity.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        // repeatOnLifecycle cancels the three child coroutines when the activity stops and
        // relaunches them on start, which is also the only way the endless backdrop loop ends.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.plans.collect { plans ->
                        adapter.selectedIds = PremiumConfig.plans?.filter { it.isBest.orFalse() }?.map {
                            it.productId.orEmpty()
                        }
                        adapter.products = plans
                        adapter.selectedProduct =
                            plans.firstOrNull { it.productId in adapter.selectedIds.orEmpty() }
                        adapter.notifyDataSetChanged()
                        // Calls the selection callback with fromClick false, so the guidance text
                        // and button match the preselected plan without logging a selection event.
                        adapter.selectedProduct?.let { adapter.onSelect(it, false) }
                        adapter.notifyDataSetChanged()
                        // Posted with a 200 ms delay so the scroll runs after the refreshed list
                        // has been laid out.
                        binding.scrollView.postDelayed(ScrollRunnable(this@PremiumPlanActivity, 1), 200)
                    }
                }

                launch {
                    viewModel.uiState.collect { state ->
                        when (state) {
                            // Loading and purchasing share the loading dialog, and only purchasing
                            // supplies a message. IDLE dismisses whichever is showing.
                            UiState.LOADING -> showLoadingDialog("")

                            UiState.IDLE -> dismissLoadingDialog()

                            UiState.PURCHASING -> {
                                showLoadingDialog(getString(R.string.label_purchase_processing))
                            }

                            // The failure event is logged only when a product is selected, but the
                            // dialog always appears and its confirm action does nothing.
                            UiState.PURCHASED_FAIL -> {
                                adapter.selectedProduct?.let {
                                    val failedParams = Bundle()
                                    failedParams.putAll(bundleOf("product_id" to it.productId))
                                    Firebase.analytics.logEvent("POPUP_PURCHASED_FAILED", failedParams)
                                }
                                openDialogs(
                                    getString(R.string.popup_purchase_failed_title),
                                    getString(R.string.popup_purchase_failed_body),
                                    onConfirm = {},
                                )
                            }

                            UiState.PURCHASED_SUCCESS -> showSavePrompt()
                        }
                    }
                }

                // Cycles the backdrop pager between its first and second page.
                launch {
                    while (true) {
                        delay(RUNNABLE_ANIMATION_DURATION)
                        // With two images, lastPosition is 1, so page 1 goes back to 0 and page 0
                        // advances to 1. A missing adapter is treated as two pages.
                        val requestPosition = binding.backdropPager.run {
                            val lastPosition = (adapter?.itemCount ?: 2) - 1
                            if (currentItem == lastPosition) 0 else 1
                        }
                        binding.backdropPager.setCurrentItem(requestPosition)
                    }
                }
            }
        }

        // Launched outside repeatOnLifecycle, so it keeps running while the activity is stopped
        // until the scope is cancelled on destroy.
        lifecycleScope.launch { observePurchases() }
        viewModel.subscriptionLiveData.observe(this, SubscriptionObserver(this))
        viewModel.purchases.observe(this, PurchaseObserver(this, 4))
        // Sends code 2 when BillingManager reports premium and 1 otherwise, each with the current
        // subscription. Setting it after the observers are registered lets SubscriptionObserver
        // receive it once the activity is active.
        viewModel.subscriptionLiveData.value = if (BillingManager.isPremium()) {
            PremiumPlanViewModel.SubscriptionState(2, BillingManager.currentSubscription())
        } else {
            PremiumPlanViewModel.SubscriptionState(1, BillingManager.currentSubscription())
        }
    }

    /**
     * Backs the backdrop pager with a fixed list of two drawables, one page each, in list order.
     */
    class PremiumBackdropAdapter :
        RecyclerView.Adapter<PremiumBackdropAdapter.BackdropViewHolder>() {

        val images: List<Int> = listOf(R.drawable.bg_premium_image_1, R.drawable.bg_premium_image_2)

        class BackdropViewHolder(val view: View) : RecyclerView.ViewHolder(view)

        override fun getItemCount(): Int {
            return images.size
        }

        /**
         * The cast requires view_premium_backdrop's root view to be an ImageView.
         */
        override fun onBindViewHolder(holder: BackdropViewHolder, position: Int) {
            val image = images[position]
            (holder.view as ImageView).run {
                setImageResource(image)
            }
        }

        /**
         * attachToRoot is false because the RecyclerView adds the page view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackdropViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_premium_backdrop, parent, false)

            return BackdropViewHolder(v)
        }
    }
}
