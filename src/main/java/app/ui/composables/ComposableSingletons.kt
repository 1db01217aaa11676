/*
 * Holds one stored Compose-style lambda per UI view type; each is built once, when the object is
 * first accessed, and then reused on every later call. Every lambda takes a scope, a typed props
 * object, a composer and an integer of change bits, and passes the first three unchanged to one
 * function in a matching Views object, so it only adapts the call shape. Before and after that
 * call it checks t.k(); when true it calls t.o with its own key and a label string, and later t.n.
 * The integer given to each view is built the same way everywhere, from N_2.e and two masks of
 * changed. Adding a view means adding a property with a new distinct key, the matching props type
 * and its target function.
 */
package app.ui.composables

import F1.m_2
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
import t1.t

// Shared composable lambda instances, one per view Content block, keyed by their composable key.
object ComposableSingletons {

    /**
     * The first argument to m_2.b is also the first argument of the t.o call below. Every lambda
     * keeps these two numbers equal, and no two properties in this object share a key, so a copied
     * block needs a fresh number in both places.
     */
    val segmentedButtonRowSingleChoiceLambda = m_2.b(-1241911290, false) { scope: N_2, props: SingleChoiceSegmentedButtonRowProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(-1241911290, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$-1241911290.<anonymous> (ExpoUIModule.kt:191)")
        // Only bits 1 to 3 (mask 14) and 4 to 6 (mask 112) of changed survive, and N_2.e is ORed
        // on top; for changed = 135 (binary 10000111), 135 and 14 gives 6 and 135 and 112 gives 0,
        // so the view receives 6 or N_2.e, dropping bit 0 and bit 7.
        SegmentedButtonRowViews.singleChoiceSegmentedButtonRow(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        // Runs only after the view function returns, under its own fresh t.k() check; with no try
        // or finally here, an exception from the view skips this call.
        if (t.k()) t.n()
    }

    /**
     * Same pattern as the single-choice row, but typed for MultiChoiceSegmentedButtonRowProps; the
     * two rows differ only in props type, target function and key.
     */
    val multiChoiceSegmentedButtonRowLambda = m_2.b(-1435981972, false) { scope: N_2, props: MultiChoiceSegmentedButtonRowProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(-1435981972, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$-1435981972.<anonymous> (ExpoUIModule.kt:197)")
        SegmentedButtonRowViews.multiChoiceSegmentedButtonRow(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * Captures nothing, so all slider behaviour and any state live in SliderViews.slider, which
     * receives the props object as passed.
     */
    val sliderLambda = m_2.b(-1929138130, false) { scope: N_2, props: SliderProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(-1929138130, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$-1929138130.<anonymous> (ExpoUIModule.kt:310)")
        SliderViews.slider(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * ShapeProps goes straight to ShapeViews.shape; this wrapper does not read or change any field
     * of it.
     */
    val shapeLambda = m_2.b(-1333360201, false) { scope: N_2, props: ShapeProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(-1333360201, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$-1333360201.<anonymous> (ExpoUIModule.kt:316)")
        ShapeViews.shape(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * Takes the same DividerProps as dividerLambda below, so the props type does not pick the
     * divider; the property the caller chooses decides whether alternateDivider runs.
     */
    val dividerAltLambda = m_2.b(1682309982, false) { scope: N_2, props: DividerProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(1682309982, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$1682309982.<anonymous> (ExpoUIModule.kt:322)")
        DividerViews.alternateDivider(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * Routes DividerProps to DividerViews.divider rather than alternateDivider; swapping the two
     * properties would swap the rendered divider without any type error.
     */
    val dividerLambda = m_2.b(998079677, false) { scope: N_2, props: DividerProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(998079677, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$998079677.<anonymous> (ExpoUIModule.kt:328)")
        DividerViews.divider(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * Targets the plain loading indicator; the contained variant below needs its own props type,
     * so the two cannot be mixed at the call site.
     */
    val loadingIndicatorLambda = m_2.b(57679358, false) { scope: N_2, props: LoadingIndicatorProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(57679358, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$57679358.<anonymous> (ExpoUIModule.kt:376)")
        LoadingIndicatorViews.loadingIndicator(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * Uses ContainedLoadingIndicatorProps, a different type from the one above, although both
     * forward into the same LoadingIndicatorViews object.
     */
    val containedLoadingIndicatorLambda = m_2.b(1092543636, false) { scope: N_2, props: ContainedLoadingIndicatorProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(1092543636, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$1092543636.<anonymous> (ExpoUIModule.kt:382)")
        LoadingIndicatorViews.containedLoadingIndicator(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * First of four progress-indicator wrappers; each has its own props type and target function
     * in ProgressIndicatorViews, with identical bit handling.
     */
    val linearProgressIndicatorLambda = m_2.b(888179548, false) { scope: N_2, props: LinearProgressIndicatorProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(888179548, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$888179548.<anonymous> (ExpoUIModule.kt:388)")
        ProgressIndicatorViews.linearProgressIndicator(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * The circular indicator is chosen only by this property and its
     * CircularProgressIndicatorProps type; nothing in the wrapper inspects values such as
     * progress.
     */
    val circularProgressIndicatorLambda = m_2.b(337233653, false) { scope: N_2, props: CircularProgressIndicatorProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(337233653, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$337233653.<anonymous> (ExpoUIModule.kt:394)")
        ProgressIndicatorViews.circularProgressIndicator(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * Wavy linear variant; it follows the same guard, forward and guard order as the plain linear
     * one, with a different key.
     */
    val linearWavyProgressIndicatorLambda = m_2.b(2001800263, false) { scope: N_2, props: LinearWavyProgressIndicatorProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(2001800263, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$2001800263.<anonymous> (ExpoUIModule.kt:400)")
        ProgressIndicatorViews.linearWavyProgressIndicator(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * Wavy circular variant, routed to circularWavyProgressIndicator with its own distinct key.
     */
    val circularWavyProgressIndicatorLambda = m_2.b(1317506987, false) { scope: N_2, props: CircularWavyProgressIndicatorProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(1317506987, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$1317506987.<anonymous> (ExpoUIModule.kt:406)")
        ProgressIndicatorViews.circularWavyProgressIndicator(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * First of four wrappers that all take LayoutProps; since the type is shared, the chosen
     * property alone selects container, align, padding or spacing.
     */
    val layoutContainerLambda = m_2.b(887511276, false) { scope: N_2, props: LayoutProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(887511276, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$887511276.<anonymous> (ExpoUIModule.kt:412)")
        LayoutViews.layoutContainer(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * Same LayoutProps as the container wrapper, but it calls layoutAlign, so picking the wrong
     * property still compiles.
     */
    val layoutAlignLambda = m_2.b(203280971, false) { scope: N_2, props: LayoutProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(203280971, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$203280971.<anonymous> (ExpoUIModule.kt:418)")
        LayoutViews.layoutAlign(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * Calls layoutPadding with the unchanged LayoutProps; any padding values are read inside that
     * function, not here.
     */
    val layoutPaddingLambda = m_2.b(-480949334, false) { scope: N_2, props: LayoutProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(-480949334, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$-480949334.<anonymous> (ExpoUIModule.kt:424)")
        LayoutViews.layoutPadding(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * Last of the LayoutProps wrappers; it calls layoutSpacing, completing the four layout
     * targets.
     */
    val layoutSpacingLambda = m_2.b(-1165179639, false) { scope: N_2, props: LayoutProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(-1165179639, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$-1165179639.<anonymous> (ExpoUIModule.kt:430)")
        LayoutViews.layoutSpacing(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * TextProps is forwarded as is to TextViews.text, with the same masked change bits as every
     * other view.
     */
    val textLambda = m_2.b(248588485, false) { scope: N_2, props: TextProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(248588485, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$248588485.<anonymous> (ExpoUIModule.kt:436)")
        TextViews.text(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * Only a horizontal floating toolbar wrapper exists in this object; its props type is specific
     * to that orientation.
     */
    val horizontalFloatingToolbarLambda = m_2.b(-194529944, false) { scope: N_2, props: HorizontalFloatingToolbarProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(-194529944, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$-194529944.<anonymous> (ExpoUIModule.kt:458)")
        FloatingToolbarViews.horizontalFloatingToolbar(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * First of three carousel wrappers in CarouselViews, each with its own props type so carousel
     * styles cannot share props.
     */
    val horizontalCenteredHeroCarouselLambda = m_2.b(-1339111163, false) { scope: N_2, props: HorizontalCenteredHeroCarouselProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(-1339111163, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$-1339111163.<anonymous> (ExpoUIModule.kt:495)")
        CarouselViews.horizontalCenteredHeroCarousel(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * Multi-browse carousel; same forwarding pattern as the hero carousel above, with a separate
     * key.
     */
    val horizontalMultiBrowseCarouselLambda = m_2.b(-337444255, false) { scope: N_2, props: HorizontalMultiBrowseCarouselProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(-337444255, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$-337444255.<anonymous> (ExpoUIModule.kt:501)")
        CarouselViews.horizontalMultiBrowseCarousel(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * Uncontained carousel, the third CarouselViews target, again with its own props type.
     */
    val horizontalUncontainedCarouselLambda = m_2.b(-1960732407, false) { scope: N_2, props: HorizontalUncontainedCarouselProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(-1960732407, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$-1960732407.<anonymous> (ExpoUIModule.kt:507)")
        CarouselViews.horizontalUncontainedCarousel(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * Plain card; the elevated and outlined variants below use separate props types and targets in
     * CardViews.
     */
    val cardLambda = m_2.b(1110368966, false) { scope: N_2, props: CardProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(1110368966, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$1110368966.<anonymous> (ExpoUIModule.kt:585)")
        CardViews.card(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * Elevated card variant, forwarded to CardViews.elevatedCard with ElevatedCardProps.
     */
    val elevatedCardLambda = m_2.b(1805958427, false) { scope: N_2, props: ElevatedCardProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(1805958427, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$1805958427.<anonymous> (ExpoUIModule.kt:591)")
        CardViews.elevatedCard(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * Outlined card variant, the last CardViews target, typed by OutlinedCardProps.
     */
    val outlinedCardLambda = m_2.b(1874928322, false) { scope: N_2, props: OutlinedCardProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(1874928322, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$1874928322.<anonymous> (ExpoUIModule.kt:597)")
        CardViews.outlinedCard(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * ListItemProps goes to ListItemViews.listItem; the wrapper adds only the guarded calls around
     * it.
     */
    val listItemLambda = m_2.b(1210329474, false) { scope: N_2, props: ListItemProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(1210329474, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$1210329474.<anonymous> (ExpoUIModule.kt:603)")
        ListItemViews.listItem(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * The standalone badge; BadgedBoxProps below is a different type and goes to a different Views
     * object.
     */
    val badgeLambda = m_2.b(-146373767, false) { scope: N_2, props: BadgeProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(-146373767, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$-146373767.<anonymous> (ExpoUIModule.kt:609)")
        BadgeViews.badge(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * Routes to BadgedBoxViews rather than BadgeViews, even though both deal with badges.
     */
    val badgedBoxLambda = m_2.b(-301864399, false) { scope: N_2, props: BadgedBoxProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(-301864399, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$-301864399.<anonymous> (ExpoUIModule.kt:615)")
        BadgedBoxViews.badgedBox(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * NavigationBarProps is forwarded unchanged; any item handling happens inside
     * NavigationBarViews.navigationBar.
     */
    val navigationBarLambda = m_2.b(377256955, false) { scope: N_2, props: NavigationBarProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(377256955, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$377256955.<anonymous> (ExpoUIModule.kt:621)")
        NavigationBarViews.navigationBar(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * SpacerProps goes to SpacerViews.spacer; sizing is decided there, not in this wrapper.
     */
    val spacerLambda = m_2.b(-1496148179, false) { scope: N_2, props: SpacerProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(-1496148179, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$-1496148179.<anonymous> (ExpoUIModule.kt:635)")
        SpacerViews.spacer(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * Visibility and animation are decided inside AnimatedVisibilityViews; this lambda runs the
     * forward on every call and never skips it.
     */
    val animatedVisibilityLambda = m_2.b(-331162943, false) { scope: N_2, props: AnimatedVisibilityProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(-331162943, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$-331162943.<anonymous> (ExpoUIModule.kt:658)")
        AnimatedVisibilityViews.animatedVisibility(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * SyncSwitchProps is forwarded to SyncSwitchViews.syncSwitch using the same change-bit masks
     * as the other views.
     */
    val syncSwitchLambda = m_2.b(-1274953653, false) { scope: N_2, props: SyncSwitchProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(-1274953653, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$-1274953653.<anonymous> (ExpoUIModule.kt:757)")
        SyncSwitchViews.syncSwitch(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }

    /**
     * Last property in the object; MaskViewProps goes to MaskViews.maskView, and a new view added
     * after it would follow the same key and mask rules.
     */
    val maskViewLambda = m_2.b(-1163345690, false) { scope: N_2, props: MaskViewProps, composer: r_2, changed: Int ->
        if (t.k()) t.o(-1163345690, changed, -1, "expo.modules.ui.ComposableSingletons\$ExpoUIModuleKt.lambda\$-1163345690.<anonymous> (ExpoUIModule.kt:779)")
        MaskViews.maskView(scope, props, composer, N_2.e or (changed and 14) or (changed and 112))
        if (t.k()) t.n()
    }
}
