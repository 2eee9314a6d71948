/*
 * Turns an incoming deep link into an in-app destination: it parses the intent's URI into a
 * DeepLinkResult, starts the lookup for that result's type, and opens playback or programme info
 * once the lookup's results come back. onCreate must run first, because it builds deepLinkResult
 * and registers the observers that receive the view model's results. onResume then picks the
 * route: the splash screen before first login, a series or catalogue query, or live playback for
 * types it does not handle. The result callbacks go to openZalveLix, loadAsset and
 * handlePlaybackState, which lead to startPlayback. trackDeepLinkIn reports the entry to
 * analytics.
 */
package com.calmetra.vodafonetv.view.deeplinkin

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import analytics.events.AnalyticsP2PPData
import analytics.events.DeeplinkInfo
import analytics.events.model.Screen
import app.catalog.Folder
import app.catalog.ContentType
import app.catalog.FilterKey
import app.catalog.AssetQuery
import app.catalog.FilterType
import app.catalog.ProductType
import app.catalog.PaginationContext
import app.catalog.ParentalOption
import app.catalog.SearchSortOrder
import app.catalog.list.FolderAssetUI
import app.data.handler.HandlerRegistry
import app.content.provider.ContentLoader
import app.settings.AppSettings
import app.settings.AppUtils2
import app.settings.SettingsUtils
import app.settings.QueryBuilder
import app.ui.binding.SingleRootBinding
import app.download.state.StreamType
import app.onboarding.SessionStateController
import app.notification.queue.NotificationListener
import app.analytics.actions.TrackingHelper
import app.presenter.base.CardPresenterSource
import app.catalog.list.Channel
import app.catalog.list.ContentAssetUI
import app.catalog.list.ProgramUI
import app.catalog.list.RecordingUI
import app.catalog.list.ScreenGdprUI
import app.playback.watchoption.ThirdPartyWatchOption
import app.playback.watchoption.TrailerOption
import app.playback.watchoption.WatchOption
import app.playback.watchoption.WatchStartOverOption
import app.launch.Navigator
import app.launch.DeepLinkCloseListener as NotificationCloseAltClickListener
import app.launch.NotificationOpenAltClickListener
import app.util.text.CollectionJoiner
import app.programme.seasons.KeyCodeUtils
import app.onboarding.AppEventBus
import e.h.d.n.l.screen.ScreenArgs
import app.image.loading.RailViewUtils
import e.h.d.s.deeplink.DeepLinkAssetDisplayObserver
import e.h.d.s.deeplink.DeepLinkAssetObserver
import e.h.d.s.deeplink.DeepLinkAssetsObserver
import e.h.d.s.deeplink.DeepLinkCloseListener
import e.h.d.s.deeplink.DeepLinkNotificationListener
import e.h.d.s.deeplink.DeepLinkNotificationObserver
import e.h.d.s.deeplink.DeepLinkOkAction
import e.h.d.s.deeplink.DeepLinkPurchaseObserver
import e.h.d.s.deeplink.DeepLinkResultObserver
import e.h.d.s.deeplink.EnumNameResolver
import app.deeplink.ChannelResponseHandler
import app.deeplink.DeepLinkResponseHandler
import app.deeplink.EpisodeLookupHandler
import com.vodafone.vtv.atv.es.R
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp
import com.calmetra.vodafonetv.lib.model.deeplinkin.DeepLinkResult
import com.calmetra.vodafonetv.model.ui.notification.InfoNotification
import com.calmetra.vodafonetv.model.ui.notification.Notification
import com.calmetra.vodafonetv.view.NotificationActivity
import com.calmetra.vodafonetv.view.playback.FolderPlaybackActivity
import com.calmetra.vodafonetv.view.playback.NonLivePlaybackActivity
import com.calmetra.vodafonetv.viewmodel.deeplinkin.DeepLinkViewModel
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel
import java.io.Serializable
import java.util.Arrays

/**
 * Acts as the screen for incoming deep links and as a CardPresenterSource.
 */
class DeepLinkActivity : NotificationActivity(), CardPresenterSource {
  var notification: Notification? = null
  /**
   * Assigned in onCreate before any observer is registered; onResume, navigateToResult and
   * trackDeepLinkIn read it, and a read before onCreate would throw.
   */
  private lateinit var deepLinkResult: DeepLinkResult
  /**
   * Defaults to "OK" until handleLaunchIntent reads the ARG_EXTRA_LAUNCH_BUTTON extra; the value
   * is passed on to the programme info screen and to the analytics page view.
   */
  private var launchButton = "OK"
  /**
   * Only assigned in onResume, and only once first-time setup is finished.
   */
  private var connectivityObserver: NotificationListener? = null
  private lateinit var binding: SingleRootBinding

  /**
   * Created lazily through the shared factory, so the first access (lifecycle observer list or
   * onCreate) gets the instance scoped to this activity.
   */
  val deepLinkViewModel: DeepLinkViewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(DeepLinkViewModel::class.java)
  }
  val zalveLixButtonsViewModel: ZalveLixButtonsViewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(ZalveLixButtonsViewModel::class.java)
  }

  override fun getPageConfig(): Screen = Screen.ATV_DEEP_LINK_IN

  override fun getCurrentConfig(): Screen = Screen.ATV_DEEP_LINK_IN

  /**
   * Adds both view models to the parent's observers so they follow this activity's lifecycle.
   */
  override fun getLifecycleObservers(): List<LifecycleObserver> =
    super.getLifecycleObservers() + deepLinkViewModel + zalveLixButtonsViewModel

  override fun handleLaunchIntent(intent: Intent) {
    launchButton = AppUtils2.getStringExtra(intent, "ARG_EXTRA_LAUNCH_BUTTON", "OK")
  }

  override fun refreshNotifications() {
    // Before first login has succeeded no notifications are refreshed.
    if (!isFtuCompleted()) {
      return
    }
    super.refreshNotifications()
  }

  /**
   * Called when the activity is starting. Used to initialize the activity, including view binding.
   *
   * @param savedInstanceState The saved instance state, if any.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The layout is inflated without a parent, and its root is cast to ConstraintLayout further
    // down.
    val view = layoutInflater.inflate(R.layout.activity_deep_link, null, false)
    // Each required child view is looked up by hand; a missing one fails at once with the resource
    // name in the message, not later with a null view.
    val loadingState = view.findViewById<ConstraintLayout>(R.id.cl_loading_state)
      ?: throw NullPointerException(
        "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.cl_loading_state))
      )
    val progressBar = view.findViewById<ProgressBar>(R.id.pb_loading)
      ?: throw NullPointerException(
        "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.pb_loading))
      )
    val root = view as ConstraintLayout
    binding = SingleRootBinding(root, loadingState, progressBar)

    // Set the content view to the actual view defined in the layout XML
    setContentView(root)
    // Every exit of the parsing below sets at least the type or the url on the builder; a missing
    // URI, an empty path or an unknown screen all give type "UNKNOWN".
    val data = intent.data
    val builder = DeepLinkResult.Builder()
    if (data != null) {
      if (!data.pathSegments.isEmpty()) {
        val pathSegments = data.pathSegments.toMutableList()
        if (data.scheme != null && data.scheme.equals("vtv", ignoreCase = true)) {
          pathSegments.add(0, data.host)
        }
        builder.source = data.toString()
        builder.path = pathSegments.joinToString("/")
        // The screen is found by its name anywhere in the segments, checked in the order program,
        // series, player, device registration.
        if (pathSegments.contains("programInfoScreen")) {
          var programUniqueId: String? = data.getQueryParameter("src")
          // An empty src is treated like a missing one, so the link becomes "UNKNOWN" and none of
          // its ids are read.
          if (programUniqueId?.isEmpty() == true) {
            programUniqueId = null
          }
          if (programUniqueId == null) {
            builder.type = "UNKNOWN"
          } else {
            builder.programUniqueId = programUniqueId
            builder.url = "programInfoScreen"
            var mediaId: String? = null
            // Each value is the segment that follows its marker. A marker at index 0 is skipped by
            // the > 0 test, and a marker in the last position throws out of range, which the catch
            // turns into null. In the vtv example, "media" is at index 1, so mediaId is "123" and
            // builder.mediaId becomes 123.
            var indexOf = pathSegments.indexOf("media")
            if (indexOf > 0) {
              mediaId = try {
                pathSegments[indexOf + 1]
              } catch (e: Exception) {
                null
              }
            }
            // A value that is not a number leaves builder.mediaId unset, but the text still counts
            // as present when the type is chosen below.
            if (mediaId != null) {
              try {
                builder.mediaId = mediaId.toInt()
              } catch (ignored: NumberFormatException) {
              }
            }
            var externalProgramId: String? = null
            indexOf = pathSegments.indexOf("ExternalProgramID")
            if (indexOf > 0) {
              externalProgramId = try {
                pathSegments[indexOf + 1]
              } catch (e: Exception) {
                null
              }
            }
            builder.externalProgramId = externalProgramId
            var epgIdentifier: String? = null
            indexOf = pathSegments.indexOf("EPG_IDENTIFIER")
            if (indexOf > 0) {
              epgIdentifier = try {
                pathSegments[indexOf + 1]
              } catch (e: Exception) {
                null
              }
            }
            builder.epgIdentifier = epgIdentifier
            var title: String? = null
            // The segment after programUniqueID is stored as the title.
            indexOf = pathSegments.indexOf("programUniqueID")
            if (indexOf > 0) {
              title = try {
                pathSegments[indexOf + 1]
              } catch (e: Exception) {
                null
              }
            }
            builder.title = title
            var epgChannelId: String? = null
            indexOf = pathSegments.indexOf("epgChannelId")
            if (indexOf > 0) {
              epgChannelId = try {
                pathSegments[indexOf + 1]
              } catch (e: Exception) {
                null
              }
            }
            if (epgChannelId != null) {
              try {
                builder.epgChannelId = epgChannelId.toInt()
              } catch (ignored: NumberFormatException) {
              }
            }
            // EPG ids take priority. In the vtv example there is no EPG_IDENTIFIER or
            // programUniqueID segment, and mediaId is "123", so the type is "VOD".
            builder.type = if (epgIdentifier != null || title != null) {
              "EPG"
            } else if (mediaId != null || externalProgramId != null) {
              "VOD"
            } else {
              "UNKNOWN"
            }
          }
        } else if (pathSegments.contains("seriesInfoScreen")) {
          // Series links follow the same src rule and marker scheme as program links.
          var programUniqueId = data.getQueryParameter("src")
          if (programUniqueId?.isEmpty() == true) {
            programUniqueId = null
          }
          if (programUniqueId == null) {
            builder.type = "UNKNOWN"
          } else {
            builder.programUniqueId = programUniqueId
            builder.url = "seriesInfoScreen"
            var epgIdentifier: String? = null
            var indexOf = pathSegments.indexOf("SeriesID")
            if (indexOf > 0) {
              epgIdentifier = try {
                pathSegments[indexOf + 1]
              } catch (e: Exception) {
                null
              }
            }
            builder.seriesId = epgIdentifier
            var seasonNumber: String? = null
            indexOf = pathSegments.indexOf("SeasonNumber")
            if (indexOf > 0) {
              seasonNumber = try {
                pathSegments[indexOf + 1]
              } catch (e: Exception) {
                null
              }
            }
            // A season that does not parse leaves builder.seasonNumber unset, yet the non-null
            // text still selects "TV_SEASONS".
            if (!TextUtils.isEmpty(seasonNumber) && seasonNumber != null) {
              try {
                builder.seasonNumber = seasonNumber.toInt()
              } catch (e: NumberFormatException) {
                // Do nothing
              }
            }
            // A series id is required; its season decides between the series and the single-season
            // view.
            builder.type = if (epgIdentifier != null) {
              if (seasonNumber != null) {
                "TV_SEASONS"
              } else {
                "TV_SERIES"
              }
            } else {
              "UNKNOWN"
            }
          }
        } else if (pathSegments.contains("ottPlayerScreen")) {
          // Player links carry a channel under epg_id and become "CHANNEL" only when that segment
          // exists.
          var programUniqueId = data.getQueryParameter("src")
          if (programUniqueId?.isEmpty() == true) {
            programUniqueId = null
          }
          if (programUniqueId == null) {
            builder.type = "UNKNOWN"
          } else {
            builder.programUniqueId = programUniqueId
            builder.url = "ottPlayerScreen"
            var epgChannelId: String? = null
            val indexOf = pathSegments.indexOf("epg_id")
            if (indexOf > 0) {
              epgChannelId = try {
                pathSegments[indexOf + 1]
              } catch (e: Exception) {
                null
              }
            }
            if (epgChannelId != null) {
              try {
                builder.epgChannelId = epgChannelId.toInt()
              } catch (ignored: NumberFormatException) {
              }

            }
            builder.type = if (epgChannelId != null) "CHANNEL" else "UNKNOWN"
          }
        } else if (pathSegments.contains("settings.RegisterDevice")) {
          // The pin query parameter is stored in the thumbnailUrl field, and no type is set on
          // this branch.
          builder.url = "settings.RegisterDevice"
          builder.thumbnailUrl = data.getQueryParameter("pin")
        } else {
          builder.type = "UNKNOWN"
        }
      } else {
        builder.type = "UNKNOWN"
      }
    } else {
      builder.type = "UNKNOWN"
    }
    // The builder fields are passed by position, so their order has to match the DeepLinkResult
    // constructor.
    val result = DeepLinkResult(
      builder.url,
      builder.path,
      builder.type,
      builder.mediaId,
      builder.externalProgramId,
      builder.epgIdentifier,
      builder.programUniqueId,
      builder.epgChannelId,
      builder.seriesId,
      builder.seasonNumber,
      builder.source,
      builder.title,
      builder.thumbnailUrl
    )
    // The parsed result is passed with the ARG_DEEP_LINK_RESULT key, so a result already carried
    // in the intent can take its place.
    deepLinkResult = AppUtils2.getParcelableExtra(
      intent,
      "ARG_DEEP_LINK_RESULT",
      result
    )

    // The observers are bound to this activity as lifecycle owner, so LiveData only delivers
    // results while it is started. They are registered here so that they exist before onResume
    // starts any lookup.
    deepLinkViewModel.seriesResult.observe(
      this,
      DeepLinkNotificationObserver(this)
    )
    deepLinkViewModel.assetResult.observe(
      this,
      DeepLinkPurchaseObserver(this)
    )
    deepLinkViewModel.epgResult.observe(
      this,
      DeepLinkAssetsObserver(this)
    )
    deepLinkViewModel.recordingResult.observe(
      this,
      DeepLinkAssetObserver(this)
    )
    deepLinkViewModel.vodResult.observe(
      this,
      DeepLinkAssetDisplayObserver(this)
    )
    zalveLixButtonsViewModel.buttonListData.observe(
      this,
      DeepLinkResultObserver(this)
    )
  }

  override fun onResume() {
    super.onResume()

    // The listener is created again on each resume, replacing the previous reference.
    if (isFtuCompleted()) {
      connectivityObserver = DeepLinkNotificationListener(this, this)
    }

    when {
      // Before first login the link is handed to the splash screen, which receives the result, and
      // nothing is loaded here.
      !isFtuCompleted() -> {
        navigateToResult(false, deepLinkResult)
      }
      // A result without a type falls to the last branch and opens live playback.
      deepLinkResult.type != null -> {
        when (deepLinkResult.type) {
          "TV_SERIES" -> deepLinkViewModel.loadSeriesDeepLink(deepLinkResult.seriesId, -1)
          "TV_SEASONS" -> deepLinkViewModel.loadSeriesDeepLink(deepLinkResult.seriesId, deepLinkResult.seasonNumber)
          "EPG" -> {
            // Searches the EPG catalogue for the entry whose INTERNAL_ID is the src value, over
            // every page with no merging and the newest first. The handler also gets the channel
            // id from the link, and the subscription is handed to the view model through
            // addDisposable.
            val model = deepLinkViewModel
            val epgChannelId = deepLinkResult.epgChannelId
            val programUniqueId = deepLinkResult.programUniqueId
            // Every parental option type and every subscription type are passed, so the query is
            // not narrowed by these.
            val fields = ParentalOption.OptionType.values().toList()
            val queryOptions = PaginationContext(
              PaginationContext.ContextMode.RETRIEVE_ALL,
              PaginationContext.MergeRules.SKIP,
              fields
            )
            val attributes = Arrays.asList(*Folder.SubscriptionType.values())
            val filters = HashMap<FilterKey, Any>()
            // For this type programUniqueId is never null, because an empty or missing src gives
            // "UNKNOWN".
            filters[FilterKey.INTERNAL_ID] = programUniqueId
            val searchFilter = QueryBuilder.Criteria(filters, null, null, attributes)
            val dataSource = HandlerRegistry.getSettingsHandler()
            model.addDisposable(
              AppUtils2.applySchedulers(
                (dataSource as ContentLoader).fetchPage(
                  queryOptions,
                  searchFilter,
                  listOf(ContentType.Epg),
                  SearchSortOrder.NEWEST
                )
              ).subscribe(EpisodeLookupHandler(model, epgChannelId))
            )
          }
          "VOD" -> {
            val model = deepLinkViewModel
            val mediaId = deepLinkResult.mediaId
            val externalProgramId = deepLinkResult.externalProgramId
            val contentTypes = listOf(ContentType.Movie, ContentType.Episode)
            val fields = ParentalOption.OptionType.values().toList()
            val queryOptions = PaginationContext(
              PaginationContext.ContextMode.RETRIEVE_ALL,
              PaginationContext.MergeRules.SKIP,
              fields
            )
            val attributes = Arrays.asList(*Folder.SubscriptionType.values())
            val filters = HashMap<FilterKey, Any>()
            // A mediaId of -1 is treated as absent. With only one id, that id alone goes into the
            // filter map in the first Criteria slot and no AssetQuery is sent.
            val hasMediaId = mediaId != -1
            if (hasMediaId) {
              filters[FilterKey.MEDIA_ID] = mediaId
            }
            val hasExternalProgramId = !TextUtils.isEmpty(externalProgramId)
            if (hasExternalProgramId) {
              filters[FilterKey.INTERNAL_ID] = externalProgramId
            }
            // With both ids, the same map moves to the third Criteria argument, and both ids are
            // also copied into an AssetQuery. INTERNAL_ID is marked as an inclusion filter. Because
            // containsFilter is fixed, each ordinal match always takes the same branch.
            val query: Pair<QueryBuilder.Criteria, AssetQuery?> = if (hasMediaId && hasExternalProgramId) {
              val filterSet = AssetQuery()
              val containsFilter = FilterType.CONTAINS_FILTER
              // Each value goes to the map that matches its filter type
              when (containsFilter.ordinal) {
                0, 3 -> filterSet.criteriaMap[FilterKey.MEDIA_ID] = mediaId
                1 -> filterSet.criteriaSet[FilterKey.MEDIA_ID] = mediaId
                2 -> filterSet.criteriaFlags[FilterKey.MEDIA_ID] = mediaId
              }
              when (containsFilter.ordinal) {
                0, 3 -> filterSet.criteriaMap[FilterKey.INTERNAL_ID] = externalProgramId
                1 -> filterSet.criteriaSet[FilterKey.INTERNAL_ID] = externalProgramId
                2 -> filterSet.criteriaFlags[FilterKey.INTERNAL_ID] = externalProgramId
              }
              filterSet.criteriaDetails[FilterKey.INTERNAL_ID] = FilterType.INCLUSION_FILTER
              Pair<QueryBuilder.Criteria, AssetQuery?>(QueryBuilder.Criteria(null, null, filters, attributes), filterSet)
            } else {
              Pair<QueryBuilder.Criteria, AssetQuery?>(QueryBuilder.Criteria(filters, null, null, attributes), null)
            }
            // Movies and episodes are searched, and the response goes to DeepLinkResponseHandler,
            // whose subscription is also handed to the view model.
            val dataSource = HandlerRegistry.getSettingsHandler()
            model.addDisposable(
              AppUtils2.applySchedulers(
                (dataSource as ContentLoader).fetchPageWithListener(
                  queryOptions,
                  query.first,
                  contentTypes,
                  SearchSortOrder.NEWEST,
                  query.second
                )
              ).subscribe(DeepLinkResponseHandler(model))
            )
          }
          "CHANNEL" -> {
            // Do nothing
          }
          else -> {
            // "CHANNEL" starts no load here; "UNKNOWN" and any other type open live playback.
            navigateToResult(true, deepLinkResult)
          }
        }
      }
      else -> {
        navigateToResult(true, deepLinkResult)
      }
    }

    isFtuCompleted()
  }

  /**
   * true opens live playback on the "LIVE" channel and reports the deep link with fromYBLive set;
   * false sets the session state to Idle first and then opens the splash screen with the result.
   */
  private fun navigateToResult(isLive: Boolean, deepLinkResult: DeepLinkResult) {
    if (isLive) {
      Navigator.launchLivePlaybackByName(
        this,
        true,
        "LIVE",
        true,
        true
      )
      trackDeepLinkIn(
        this@DeepLinkActivity,
        true
      )
    } else {
      deepLinkViewModel.sessionSettings.setState(
        SessionStateController.State.Idle
      )
      Navigator.launchSplash(this, false, deepLinkResult)
    }
  }

  /**
   * Opens the programme info of the asset on an opaque background, with this deep link as its
   * entry point.
   */
  fun openZalveLix(asset: ContentAssetUI) {
    Navigator.launchZalveLix(
      ScreenArgs(this, asset, null, null, false, "OPAQUE", "DEEP_LINK_IN", launchButton, false, false)
    )
  }

  /**
   * Programs and recordings need their channel's EPG loaded first, and ChannelResponseHandler
   * receives the result with the asset. Any other asset is posted straight to assetResult with no
   * second value, which reaches the observer registered in onCreate.
   */
  fun loadAsset(asset: ContentAssetUI) {
    val model = deepLinkViewModel
    when {
      RecordingUI.isRecording(asset) || asset is ProgramUI -> {
        model.addDisposable(
          model.epgRepository.loadEpgForChannel(asset as ProgramUI, ParentalOption.OptionType.values().toList())
            .subscribe(ChannelResponseHandler(model, asset))
        )
      }
      else -> {
        model.assetResult.postValue(kotlin.Pair(asset, null))
      }
    }
  }

  /**
   * Both conditions are needed: the library must be initialized, and the first-login preference
   * must be true (false when not stored).
   */
  private fun isFtuCompleted(): Boolean {
    return (VodafoneTVLibApp.isInitialized()
        && SettingsUtils.getBooleanPref("key_ftu_first_login_successful", false))
  }

  /**
   * Three routes: a third-party option hands off to the other app; a blocked option shows an error
   * notification; anything else starts playback here. A null option that is not third-party fails
   * at the !! check.
   */
  fun handlePlaybackState(watchOption: WatchOption?) {
    when {
      watchOption is ThirdPartyWatchOption -> {
        val deepLinkPath = watchOption.getDeepLinkPath()
        val deepLinkId = watchOption.getDeepLinkId()
        // Without third-party app data nothing happens.
        val appConfig = watchOption.thirdPartyApp ?: return
        val message = RailViewUtils.getFormattedString(
          R.string.third_party_download_message,
          appConfig.getLocalizedName()
        )
        val okAction = DeepLinkOkAction(watchOption.asset.mAsset, appConfig)
        val closeListener =
          DeepLinkCloseListener(this)
        if (appConfig != null) {
          val gdprScreen = appConfig.privacyNoticeGDPR
          // A consent dialog appears only when the GDPR notice exists and its text is not empty;
          // its open and close listeners carry the same path, id, message and OK action. Otherwise
          // the loader runs directly with them.
          if (gdprScreen != null && !TextUtils.isEmpty(appConfig.privacyNoticeGDPR.localizedText)) {
            val gdprScreenUI = ScreenGdprUI.create(appConfig.privacyNoticeGDPR)
            val openActionListener =
              NotificationOpenAltClickListener(
                this, true, this,
                appConfig, deepLinkPath, deepLinkId, message, okAction
              )
            val closeActionListener =
              NotificationCloseAltClickListener(
                this,
                true,
                closeListener
              )
            showConsentDialogWithActions(
              gdprScreenUI, openActionListener, closeActionListener, false
            )
          } else {
            Navigator.runLoader(
                this,
                appConfig,
                deepLinkPath,
                deepLinkId,
                message,
                okAction
            )
          }
        }
      }
      watchOption!!.isPlaybackBlocked -> {
        CollectionJoiner.join(
          watchOption.playbackNotAllowedReasons as Collection<Any>, EnumNameResolver.DEFAULT
        )
        // The same default message is shown whatever the reasons listed by the option.
        val noti = InfoNotification.create(
          RailViewUtils.getString(R.string.notification_playback_error),
          RailViewUtils.getString(R.string.error_message_default_play_content_not_allowed)
        )
        sendShowNotification(sessionTag, noti)
      }
      else -> {
        // A trailer always plays as a trailer. A hidden asset that is not a recording plays live,
        // but only when a channel is known; without one nothing starts.
        val asset = watchOption.assetUI
        val channelUI = watchOption.channelUI
        when {
          watchOption is TrailerOption -> startPlayback(asset, channelUI, watchOption, false, true)
          asset.isHidden && !RecordingUI.isRecording(asset) -> channelUI?.let { startPlayback(asset, it, watchOption, true, false) }
          else -> startPlayback(asset, channelUI, watchOption, false, false)
        }
      }
    }
  }

  private fun startPlayback(
    asset: ContentAssetUI, channel: Channel?,
    watchOption: WatchOption?, isLive: Boolean, isTrailer: Boolean
  ) {
    // Start-over options take their mode from startOverFrom, all others from mode; a null mode
    // fails at the !! check before anything is launched.
    val startOverMode: ProductType? = if (watchOption is WatchStartOverOption) {
      watchOption.startOverFrom
    } else {
      watchOption!!.mode
    }
    val startingPointMode = watchOption!!.file

    val playbackMode = KeyCodeUtils.parsePlaybackMode(watchOption)

    val bookmarkProgress = watchOption.getResumePosition()

    // The play click is recorded before any navigation, whichever branch follows.
    zalveLixButtonsViewModel.onPlayClicked(
        startOverMode!!,
        asset,
        startingPointMode
    )

    if (isTrailer) {
      Navigator.launchTrailerPlayback(
        this,
        asset,
        null,
        "DEEP_LINK_IN", false
      )
    } else {
      // Live playback falls back to -1 when no channel or EPG id is known, and passes the bookmark
      // position on.
      if (isLive) {
        Navigator.launchLivePlayback(
          this,
          false,
          channel?.epgId
             ?: -1,
          -1,
          playbackMode,
          false,
          0,
          true,
          true,
          null,
          asset,
          "DEEP_LINK_IN",
          bookmarkProgress
        )
      } else {
        // Folder assets get their own player; every other asset uses the non-live one.
        val intent = if (asset is FolderAssetUI) {
          Intent(this, FolderPlaybackActivity::class.java)
        } else {
          Intent(this, NonLivePlaybackActivity::class.java)
        }
        intent.putExtra("ARG_ASSET", asset)
        intent.putExtra("ARG_CHANNEL", channel)
        intent.putExtra("ARG_CATEGORYUI", null as Serializable?)
        intent.putExtra("ARG_PLAYBACK_MODE", playbackMode)
        intent.putExtra(
          "ARG_PLAYBACK_ENTRY_POINT",
          "PROGRAMME_INFO"
        )
        intent.putExtra("ARG_ENTRY_POINT", "DEEP_LINK_IN")
        intent.putExtra("ARG_WATCH_MODE", startOverMode)
        intent.putExtra(
          "ARG_DEEPLINK_MINI_PI_BOOKMARK_PROGRESS",
          bookmarkProgress
        )
        AppSettings.setCurrentPlaybackMode(StreamType.NON_LIVE)
        // CLEAR_TOP removes any activities above an existing instance of the player, so it does
        // not stack on top of itself.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        AppUtils2.launchActivity(
          this, intent, true,
          201, -1, R.anim.fade_in, R.anim.fade_out
        )
      }
    }

    // Runs after every branch, so the new content is announced for trailers, live and non-live
    // playback alike.
    AppEventBus.postUiMode("CONTENT_CHANGE_WATCH", asset)
  }


  override fun onBackPressed() {
    // Back presses are ignored on this screen
  }

  // Interface used to set a listener for the action
  interface OnCloseListener {
    fun onClose()
  }

  companion object {

    /**
     * The overloads let Java callers leave out fromYBLive (false) and epgAsset (null).
     */
    @JvmStatic
    @JvmOverloads
    fun trackDeepLinkIn(activity: DeepLinkActivity, fromYBLive: Boolean = false, epgAsset: ContentAssetUI? = null) {
      var referrerUri: Uri? = null
      // The referrer is only read on Android 5.1 and later; before that, or when there is no
      // referrer, the source app becomes the text "null".
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        referrerUri = activity.referrer
      }
      val sourceApp = referrerUri.toString()
      // Live entries send false and a code of 1 for an "UNKNOWN" link or 2 for any other type;
      // every other call sends true and 0. The source and path come from the parsed result in both
      // cases.
      val deepLinkParams: DeeplinkInfo = if (fromYBLive) {
        DeeplinkInfo(
            sourceApp,
            activity.deepLinkResult.source,
            false,
            if (activity.deepLinkResult.type == "UNKNOWN") {
            1
          } else {
            2
          },
            activity.deepLinkResult.path
        )
      } else {
        DeeplinkInfo(
            sourceApp,
            activity.deepLinkResult.source,
            true,
            0,
            activity.deepLinkResult.path
        )
      }

      val p2PBuilder = AnalyticsP2PPData.AnalyticsP2PPDataBuilder(Screen.ATV_DEEP_LINK_IN)
      // The asset is only attached when an EPG asset is given.
      p2PBuilder.asset = if (epgAsset != null) epgAsset.mAsset else null
      p2PBuilder.launchButton = activity.launchButton
      p2PBuilder.deeplink = deepLinkParams
      TrackingHelper.trackPageView(p2PBuilder.build(), false)
    }

    /**
     * Closes the screen with the result "BACK" and the code 2.
     */
    @JvmStatic
    fun navigateBack(activity: DeepLinkActivity) {
      Navigator.finishWithResult(activity, "BACK", 2)
    }
  }
}
