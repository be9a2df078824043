package analytics

/**
 * An event AnalyticsManager.track logs under its name.
 */
abstract class AnalyticsEvent(val name: String)

/** The live stream was switched to high quality. */
class HighVideoQualityEvent : AnalyticsEvent("video_quality_high")

/** The live stream was switched to low quality. */
class LowVideoQualityEvent : AnalyticsEvent("video_quality_low")
