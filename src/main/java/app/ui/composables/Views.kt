/*
 * Each object groups the views of one family. Each function is a one-line expression that forwards
 * to composer.compose with a fixed name, the props unchanged and the flags unchanged, and returns
 * whatever compose returns. The scope parameter is never read, so what gets composed depends only
 * on the name, the props and the flags. The objects hold no state, so their functions can be
 * called in any order without setup.
 */
package app.ui.composables

import expo.modules.kotlin.views.N_2
import expo.modules.ui.AnimatedVisibilityProps
import expo.modules.ui.BadgeProps
import expo.modules.ui.BadgedBoxProps
import expo.modules.ui.CardProps
import expo.modules.ui.CircularProgressIndicatorProps
import expo.modules.ui.CircularWavyProgressIndicatorProps
import expo.modules.ui.ContainedLoadingIndicatorProps
import expo.modules.ui.DividerProps
import expo.modules.ui.ElevatedCardProps
import expo.modules.ui.HorizontalCenteredHeroCarouselProps
import expo.modules.ui.HorizontalFloatingToolbarProps
import expo.modules.ui.HorizontalMultiBrowseCarouselProps
import expo.modules.ui.HorizontalUncontainedCarouselProps
import expo.modules.ui.LayoutProps
import expo.modules.ui.LinearProgressIndicatorProps
import expo.modules.ui.LinearWavyProgressIndicatorProps
import expo.modules.ui.ListItemProps
import expo.modules.ui.LoadingIndicatorProps
import expo.modules.ui.MaskViewProps
import expo.modules.ui.MultiChoiceSegmentedButtonRowProps
import expo.modules.ui.NavigationBarProps
import expo.modules.ui.OutlinedCardProps
import expo.modules.ui.ShapeProps
import expo.modules.ui.SingleChoiceSegmentedButtonRowProps
import expo.modules.ui.SliderProps
import expo.modules.ui.SpacerProps
import expo.modules.ui.SyncSwitchProps
import expo.modules.ui.TextProps
import t1.r_2

// The view functions that ComposableSingletons calls. Each composes its own view on the composer
// it is given: the view's name, its props and the flags it received.

object SegmentedButtonRowViews {
    /**
     * The single and multi choice rows take different props types and compose under different
     * names.
     */
    fun singleChoiceSegmentedButtonRow(scope: N_2, props: SingleChoiceSegmentedButtonRowProps, composer: r_2, flags: Int) = composer.compose("SingleChoiceSegmentedButtonRow", props, flags)

    fun multiChoiceSegmentedButtonRow(scope: N_2, props: MultiChoiceSegmentedButtonRowProps, composer: r_2, flags: Int) = composer.compose("MultiChoiceSegmentedButtonRow", props, flags)
}

object SliderViews {
    fun slider(scope: N_2, props: SliderProps, composer: r_2, flags: Int) = composer.compose("Slider", props, flags)
}

object ShapeViews {
    fun shape(scope: N_2, props: ShapeProps, composer: r_2, flags: Int) = composer.compose("Shape", props, flags)
}

object DividerViews {
    /**
     * alternateDivider and divider take the same DividerProps, so only the name passed to compose
     * tells them apart.
     */
    fun alternateDivider(scope: N_2, props: DividerProps, composer: r_2, flags: Int) = composer.compose("AlternateDivider", props, flags)

    fun divider(scope: N_2, props: DividerProps, composer: r_2, flags: Int) = composer.compose("Divider", props, flags)
}

object LoadingIndicatorViews {
    /**
     * The plain and contained loading indicators take separate props types, so each accepts only
     * its own props.
     */
    fun loadingIndicator(scope: N_2, props: LoadingIndicatorProps, composer: r_2, flags: Int) = composer.compose("LoadingIndicator", props, flags)

    fun containedLoadingIndicator(scope: N_2, props: ContainedLoadingIndicatorProps, composer: r_2, flags: Int) = composer.compose("ContainedLoadingIndicator", props, flags)
}

object ProgressIndicatorViews {
    /**
     * The four progress indicators, linear or circular and plain or wavy, each have their own
     * props type and name.
     */
    fun linearProgressIndicator(scope: N_2, props: LinearProgressIndicatorProps, composer: r_2, flags: Int) = composer.compose("LinearProgressIndicator", props, flags)

    fun circularProgressIndicator(scope: N_2, props: CircularProgressIndicatorProps, composer: r_2, flags: Int) = composer.compose("CircularProgressIndicator", props, flags)

    fun linearWavyProgressIndicator(scope: N_2, props: LinearWavyProgressIndicatorProps, composer: r_2, flags: Int) = composer.compose("LinearWavyProgressIndicator", props, flags)

    fun circularWavyProgressIndicator(scope: N_2, props: CircularWavyProgressIndicatorProps, composer: r_2, flags: Int) = composer.compose("CircularWavyProgressIndicator", props, flags)
}

object LayoutViews {
    /**
     * All four layout views share LayoutProps, so one props object fits any of them, and the name
     * is the only difference.
     */
    fun layoutContainer(scope: N_2, props: LayoutProps, composer: r_2, flags: Int) = composer.compose("LayoutContainer", props, flags)

    fun layoutAlign(scope: N_2, props: LayoutProps, composer: r_2, flags: Int) = composer.compose("LayoutAlign", props, flags)

    fun layoutPadding(scope: N_2, props: LayoutProps, composer: r_2, flags: Int) = composer.compose("LayoutPadding", props, flags)

    fun layoutSpacing(scope: N_2, props: LayoutProps, composer: r_2, flags: Int) = composer.compose("LayoutSpacing", props, flags)
}

object TextViews {
    fun text(scope: N_2, props: TextProps, composer: r_2, flags: Int) = composer.compose("Text", props, flags)
}

object FloatingToolbarViews {
    fun horizontalFloatingToolbar(scope: N_2, props: HorizontalFloatingToolbarProps, composer: r_2, flags: Int) = composer.compose("HorizontalFloatingToolbar", props, flags)
}

object CarouselViews {
    /**
     * Each carousel style has its own props type as well as its own name.
     */
    fun horizontalCenteredHeroCarousel(scope: N_2, props: HorizontalCenteredHeroCarouselProps, composer: r_2, flags: Int) = composer.compose("HorizontalCenteredHeroCarousel", props, flags)

    fun horizontalMultiBrowseCarousel(scope: N_2, props: HorizontalMultiBrowseCarouselProps, composer: r_2, flags: Int) = composer.compose("HorizontalMultiBrowseCarousel", props, flags)

    fun horizontalUncontainedCarousel(scope: N_2, props: HorizontalUncontainedCarouselProps, composer: r_2, flags: Int) = composer.compose("HorizontalUncontainedCarousel", props, flags)
}

object CardViews {
    /**
     * card, elevatedCard and outlinedCard take separate props types, unlike the dividers and the
     * layouts.
     */
    fun card(scope: N_2, props: CardProps, composer: r_2, flags: Int) = composer.compose("Card", props, flags)

    fun elevatedCard(scope: N_2, props: ElevatedCardProps, composer: r_2, flags: Int) = composer.compose("ElevatedCard", props, flags)

    fun outlinedCard(scope: N_2, props: OutlinedCardProps, composer: r_2, flags: Int) = composer.compose("OutlinedCard", props, flags)
}

object ListItemViews {
    fun listItem(scope: N_2, props: ListItemProps, composer: r_2, flags: Int) = composer.compose("ListItem", props, flags)
}

object BadgeViews {
    /**
     * badge and badgedBox sit in separate objects with separate names, so a badge and its box are
     * composed by two calls.
     */
    fun badge(scope: N_2, props: BadgeProps, composer: r_2, flags: Int) = composer.compose("Badge", props, flags)
}

object BadgedBoxViews {
    fun badgedBox(scope: N_2, props: BadgedBoxProps, composer: r_2, flags: Int) = composer.compose("BadgedBox", props, flags)
}

object NavigationBarViews {
    fun navigationBar(scope: N_2, props: NavigationBarProps, composer: r_2, flags: Int) = composer.compose("NavigationBar", props, flags)
}

object SpacerViews {
    fun spacer(scope: N_2, props: SpacerProps, composer: r_2, flags: Int) = composer.compose("Spacer", props, flags)
}

object AnimatedVisibilityViews {
    fun animatedVisibility(scope: N_2, props: AnimatedVisibilityProps, composer: r_2, flags: Int) = composer.compose("AnimatedVisibility", props, flags)
}

object SyncSwitchViews {
    fun syncSwitch(scope: N_2, props: SyncSwitchProps, composer: r_2, flags: Int) = composer.compose("SyncSwitch", props, flags)
}

object MaskViews {
    fun maskView(scope: N_2, props: MaskViewProps, composer: r_2, flags: Int) = composer.compose("MaskView", props, flags)
}
