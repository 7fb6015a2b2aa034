/*
 * Builds the casino screen and three button styles as restartable composable functions over a
 * UiState composer. Each function folds per-parameter change bits into a dirty mask and skips its
 * body when every argument is unchanged. On close, each function registers a restart callback that
 * can call it again with the same arguments. CasinoScreen resolves a SwitchViewModel and collects
 * its results. It turns the size of a successful list into a page count for a saved list state,
 * launches a load task and a short flag-setting coroutine, and hosts CasinoContentLambda inside a
 * constraint layout. The buttons remember their click actions keyed on the callback instance.
 */
package app.casino2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import buttons.SurfaceButtonContent
import callbacks.Action
import colors.Palette
import constraint.ConstraintRules
import constraint.LayoutMeasurer
import constraint.ThemeProvider
import coroutines.LabelContent
import coroutines.LoadGamesTask
import state.Event2
import resource.Success
import factories.FactoryProvider
import flows.FlowStates
import injection.InjectedFactory
import lambdas.ComposableLambdas
import lambdas.RestartLambda
import layoutkit.LayoutSupport
import layoutnodes.LayoutHost
import layoutnodes.MeasureRule
import locals.LocalValues
import material.ButtonColorSet
import material.ButtonDefaultsSet
import material.Buttons
import owners.StoreOwners
import owners.ViewModels
import pager.ListDefaults
import pager.ListState
import pager.ListStateFactory
import resources.Dimens
import runtime.ComposeHelpers
import runtime.ComposerConstants
import runtime.Effects
import runtime.LocalKey
import runtime.SharedMarker
import runtime.UiState
import runtime.ValueHolder
import saveable.Saveables
import saving.StateSaver
import semantics.SemanticsModifiers
import shapes.CornerShape
import shapes.CornerShapes
import shared.ConstraintInvalidator
import shared.ConstraintMeasurePolicy
import shared.ConstraintSemantics
import shared.PageCountLambda
import spacing.PaddingSet
import theme.AppColors
import theme.ThemeLocals
import ui.SourceConfig
import units.Config
import app.viewmodel2.SwitchViewModel

fun RoundedButton(text: String, modifier: SourceConfig, secondaryText: String, onSelect: Function1<*, *>, composer: UiState, changed: Int) {
    composer.openRestartGroup(-1627113329)
    // Each parameter owns a 3-bit slot above bit 0, where 4 marks it changed and 2 unchanged: text
    // sits at bits 1-3, modifier at 4-6, secondaryText at 7-9 and onSelect at 10-12.
    val dirty = changed or (if (composer.hasChanged(text)) 4 else 2) or (if (composer.hasChanged(modifier)) 32 else 16) or
        (if (composer.hasChanged(secondaryText)) 256 else 128) or (if (composer.hasChangedInstance(onSelect)) 2048 else 1024)
    // 0x493 keeps bit 0 plus the unchanged bit of all four slots, and it equals 1170 only when all
    // four arguments are unchanged and no forced bit is set, so only then may the body be skipped.
    // Example: a changed text puts 4 in its slot, the masked value drops to 1168 and the button
    // recomposes.
    if (composer.shouldCompose(dirty and 1, (dirty and 0x493) != 1170)) {
        // Bits 10-12 are the onSelect slot; 2048 means the callback instance differs, which forces
        // a fresh click action below.
        val callbackChanged = (dirty and 0x1c00) == 2048
        var rememberedValue = composer.readRemembered()
        // The click action is rebuilt only when onSelect changed or the slot is still empty on
        // first composition; otherwise the remembered one is reused, so its identity stays stable
        // across recompositions.
        if (callbackChanged || rememberedValue === ComposerConstants.EMPTY) {
            rememberedValue = ClickLambda(onSelect, 0)
            composer.writeRemembered(rememberedValue)
        }
        val onClick = rememberedValue as Action
        // The button height comes from the deposit_button_height resource dimension, resolved
        // through the composer on each composition.
        val buttonModifier = androidx.compose.foundation.layout.b_2.k(
            androidx.compose.foundation.layout.c_2.d(modifier, Dimens.dimension(R.dimen.deposit_button_height, composer)),
            0.0f, 0.0f, 10.0f, 0.0f, 11,
        )
        val f = 0.0f
        // Content padding is zero on every side, and the label is a remembered lambda over text,
        // modifier and secondaryText.
        Buttons.button(
            onClick, buttonModifier, false, null, null, null, null, PaddingSet(f, f, f, f),
            ComposableLambdas.rememberLambda(-450513793, RoundedButtonContent(text, modifier, secondaryText), composer),
            composer, 905969664, 252,
        )
    } else {
        // When skipped, the previously emitted button stays as it was.
        composer.skipGroup()
    }
    // The restart callback is a ZipExtraFieldParser in variant 0, whose fields map back onto text,
    // modifier, secondaryText and onSelect in that order. A restart therefore re-enters
    // RoundedButton with the same arguments and a change mask from updateFlags(1).
    composer.closeRestartGroup()?.onRestart = ZipExtraFieldParser(text, modifier, secondaryText, onSelect, changed)
}

/**
 * The SwitchViewModel parameter is named composer and the UiState is composeContext. The view
 * model argument is kept only when defaults are still valid; otherwise one is resolved from the
 * current store owner.
 */
fun CasinoScreen(casinoActivity: CasinoActivity, modifier: SourceConfig, sourceConstants: String, composer: SwitchViewModel, composeContext: UiState, changed: Int) {
    composeContext.openRestartGroup(614373633)
    // A slot is probed with hasChanged only when the caller left its bits at zero; a caller that
    // already knows the answer has its bits passed through as they are.
    var dirty = if ((changed and 6) == 0) (if (composeContext.hasChangedInstance(casinoActivity)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composeContext.hasChanged(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composeContext.hasChanged(sourceConstants)) 256 else 128)
    }
    // When the caller said nothing, the view model slot (bits 10-12) gets 0x400, the unchanged
    // value, so that argument never blocks skipping.
    val dirtyWithDefaults = if ((changed and 0xc00) == 0) dirty or 0x400 else dirty
    val viewModel: SwitchViewModel
    if (composeContext.shouldCompose(dirtyWithDefaults and 1, (dirtyWithDefaults and 0x493) != 1170)) {
        composeContext.openDefaults()
        val resolvedDirty: Int
        // Bit 0 of changed together with still-valid defaults lets the defaults group be skipped
        // and the passed view model be kept; every other case looks the view model up again.
        if ((changed and 1) != 0 && !composeContext.defaultsInvalid()) {
            composeContext.skipGroup()
            // Clearing bits 10-12 removes the view model slot from later change checks, in either
            // branch.
            resolvedDirty = dirtyWithDefaults and 0x1c00.inv()
            viewModel = composer
        } else {
            // With no ViewModelStoreOwner in the composition this throws, so the screen must be
            // hosted under one.
            val owner: ViewModelStoreOwner = StoreOwners.current(composeContext)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory: InjectedFactory = FactoryProvider.of(owner, composeContext)
            // Owners that supply default creation extras pass them on to the factory; other owners
            // get CreationExtras.Empty.
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            viewModel = ViewModels.create(SwitchViewModel::class, owner, null, factory, extras, composeContext) as SwitchViewModel
            resolvedDirty = dirtyWithDefaults and 0x1c00.inv()
        }
        composeContext.closeDefaults()
        // Results from the view model are collected into a state holder whose value is read below.
        val resultsState: ValueHolder = FlowStates.collect(viewModel.results, composeContext)
        val value = resultsState.value as Event2?
        // page count comes from the list carried by a successful result
        val size: Int
        // Example: a Success whose value is a list of 12 games gives size 12. A Success with a
        // null value, any other result type or a null event gives 0.
        if (value?.result is Success) {
            val latest = resultsState.value as Event2?
            val items = (latest?.result as Success).value as List<*>?
            size = items?.size ?: 0
        } else {
            size = 0
        }
        val sizeChanged = composeContext.hasChangedInt(size)
        var pageCountValue = composeContext.readRemembered()
        val empty = ComposerConstants.EMPTY
        // The page count action is rebuilt only on first composition or when size differs from the
        // last pass, so its instance changes exactly when the count does.
        if (sizeChanged || pageCountValue === empty) {
            pageCountValue = PageCountLambda(size, 1)
            composeContext.writeRemembered(pageCountValue)
        }
        val pageCount = pageCountValue as Action
        val defaultOffset = ListDefaults.defaultOffset
        val keys = arrayOfNulls<Any>(0)
        val saver: StateSaver = ListState.stateSaver
        val pageCountChanged = composeContext.hasChanged(pageCount)
        var stateFactoryValue = composeContext.readRemembered()
        // Because pageCount is a new instance only when size changes, the state factory is
        // likewise replaced only then.
        if (pageCountChanged || stateFactoryValue === empty) {
            stateFactoryValue = ListStateFactory(pageCount, 0)
            composeContext.writeRemembered(stateFactoryValue)
        }
        // The list state goes through ListState.stateSaver with an empty key array, so the keys
        // never differ between compositions.
        val listState = Saveables.rememberSaved(keys, saver, stateFactoryValue as Action, composeContext, 0, 4) as ListState
        // The current page count is written into the state on every composition, so a restored or
        // remembered state still reports the latest size.
        listState.pageCountState.value = pageCount
        val densityKey: LocalKey = LocalValues.density
        val config = composeContext.readLocal(densityKey) as Config
        // delayedFlag starts false and is created once; FlagResetCoroutine with flag 0 sets it to
        // true after its pause.
        var flagValue = composeContext.readRemembered()
        if (flagValue === empty) {
            flagValue = ComposeHelpers.mutableOf(false)
            composeContext.writeRemembered(flagValue)
        }
        val delayedFlag = flagValue as ValueHolder
        // The load task is recreated when the view model instance changes or when the
        // sourceConstants slot (bits 7-9) reads 256, which means that string changed.
        val loadChanged = composeContext.hasChangedInstance(viewModel) or ((resolvedDirty and 0x380) == 256)
        var loadValue = composeContext.readRemembered()
        if (loadChanged || loadValue === empty) {
            loadValue = LoadGamesTask(viewModel, sourceConstants, null, 4)
            composeContext.writeRemembered(loadValue)
        }
        val loadTask = loadValue as Function2<*, *, *>
        // Both effects are keyed on the constant Unit, so their key is the same on every
        // composition.
        Effects.launchKeyed(Unit, loadTask, composeContext)
        var resetValue = composeContext.readRemembered()
        if (resetValue === empty) {
            // The flag coroutine is remembered once with no change check, matching delayedFlag,
            // which is also remembered once.
            resetValue = FlagResetCoroutine(delayedFlag, null, 0)
            composeContext.writeRemembered(resetValue)
        }
        Effects.launchKeyed(Unit, resetValue as Function2<*, *, *>, composeContext)
        composeContext.openReplaceGroup(-1003410150)
        composeContext.openReplaceGroup(212064437)
        composeContext.closeGroup(false)
        val layoutDensity = composeContext.readLocal(densityKey) as Config
        val measurerValue = composeContext.readRemembered()
        // The measurer, scope, constraint rules and layout state are each taken from the slot when
        // present and are otherwise produced by LayoutSupport.
        val measurer = (if (measurerValue === empty) LayoutSupport.rememberMeasurer(layoutDensity, composeContext) else measurerValue) as LayoutMeasurer
        val scopeValue = composeContext.readRemembered()
        val scope = (if (scopeValue === empty) LayoutSupport.rememberScope(composeContext) else scopeValue) as ThemeProvider
        var invalidFlagValue = composeContext.readRemembered()
        if (invalidFlagValue === empty) {
            invalidFlagValue = ComposeHelpers.mutableOf(false)
            composeContext.writeRemembered(invalidFlagValue)
        }
        // invalidFlag starts false and is handed to both the measure policy and the invalidator
        // below, so both share this one holder.
        val invalidFlag = invalidFlagValue as ValueHolder
        val rulesValue = composeContext.readRemembered()
        val rules = (if (rulesValue === empty) LayoutSupport.rememberConstraintSet(scope, composeContext) else rulesValue) as ConstraintRules
        val stateValue = composeContext.readRemembered()
        val layoutState = (if (stateValue === empty) LayoutSupport.rememberState(Unit, SharedMarker.neverEqual, composeContext) else stateValue) as ValueHolder
        val measurerChanged = composeContext.hasChangedInstance(measurer) or composeContext.hasChangedInt(257)
        var policyValue = composeContext.readRemembered()
        if (measurerChanged || policyValue === empty) {
            // The measure policy combines layout state, measurer, rules and invalidFlag, and is
            // rebuilt when the measurer instance changes.
            policyValue = ConstraintMeasurePolicy(layoutState, measurer, rules, invalidFlag, 2)
            composeContext.writeRemembered(policyValue)
        }
        val measurePolicy = policyValue as MeasureRule
        var invalidatorValue = composeContext.readRemembered()
        if (invalidatorValue === empty) {
            // The invalidator is remembered once and reaches CasinoContentLambda as its itemCount
            // field.
            invalidatorValue = ConstraintInvalidator(invalidFlag, rules, 2)
            composeContext.writeRemembered(invalidatorValue)
        }
        val invalidator = invalidatorValue as Action
        val measurerInstanceChanged = composeContext.hasChangedInstance(measurer)
        var semanticsValue = composeContext.readRemembered()
        if (measurerInstanceChanged || semanticsValue === empty) {
            // Semantics for the host modifier depend only on the measurer and are rebuilt along
            // with it.
            semanticsValue = ConstraintSemantics(measurer, 2)
            composeContext.writeRemembered(semanticsValue)
        }
        // CasinoContentLambda fields are filled by position, not by name: size lands in listState,
        // the list state in config, the density Config in visibleState, delayedFlag in pageState,
        // the results holder in activity and the activity in showLastPosition.
        LayoutHost.host(
            SemanticsModifiers.withSemantics(modifier, false, semanticsValue as Function1<*, *>),
            ComposableLambdas.rememberLambda(
                1200550679,
                CasinoContentLambda(layoutState, scope, invalidator, size, listState, config, delayedFlag, resultsState, casinoActivity),
                composeContext,
            ),
            measurePolicy,
            composeContext,
            48,
        )
        composeContext.closeGroup(false)
    } else {
        composeContext.skipGroup()
        // On skip, the passed view model stands, and the restart lambda below receives it.
        viewModel = composer
    }
    // The restart lambda captures the resolved view model together with the original arguments and
    // the changed value.
    composeContext.closeRestartGroup()?.onRestart = RestartLambda(casinoActivity, modifier, sourceConstants, viewModel, changed, 1)
}

fun CornerButton(text: String, modifier: SourceConfig, onSelect: Function1<*, *>, composer: UiState, changed: Int) {
    composer.openRestartGroup(-1158754548)
    val dirty = changed or (if (composer.hasChanged(text)) 4 else 2) or (if (composer.hasChanged(modifier)) 32 else 16) or
        (if (composer.hasChangedInstance(onSelect)) 256 else 128)
    // 0x93 covers bit 0 and the unchanged bits of the three slots; 146 means text, modifier and
    // onSelect are all unchanged.
    if (composer.shouldCompose(dirty and 1, (dirty and 0x93) != 146)) {
        // The height is a fixed 30.0f rather than a resource dimension as in RoundedButton.
        val buttonModifier = androidx.compose.foundation.layout.b_2.k(
            androidx.compose.foundation.layout.c_2.d(modifier, 30.0f),
            0.0f, 0.0f, 8.0f, 0.0f, 11,
        )
        val contentPadding = ButtonDefaultsSet.contentPadding
        // The container color is read from the theme's AppColors through the composer locals.
        val colors: ButtonColorSet = ButtonDefaultsSet.colors(
            (composer.readLocal(ThemeLocals.colors) as AppColors).buttonContainer, 0L, composer, 0, 14,
        )
        // Corners are rounded by the corner_shape_4 dimension.
        val shape: CornerShape = CornerShapes.rounded(Dimens.dimension(R.dimen.corner_shape_4, composer))
        // Here bits 7-9 are the onSelect slot, and 256 means the callback instance changed.
        val callbackChanged = (dirty and 0x380) == 256
        var rememberedValue = composer.readRemembered()
        if (callbackChanged || rememberedValue === ComposerConstants.EMPTY) {
            // This uses ClickLambda variant 1, where RoundedButton uses 0 and SurfaceButton uses
            // 2.
            rememberedValue = ClickLambda(onSelect, 1)
            composer.writeRemembered(rememberedValue)
        }
        Buttons.button(
            rememberedValue as Action, buttonModifier, false, null, shape, null, colors, null,
            ComposableLambdas.rememberLambda(-410159364, LabelContent(text, 2), composer),
            composer, 805306368, 348,
        )
    } else {
        composer.skipGroup()
    }
    // Restart goes through TextButtonRestartLambda with 0 as the last argument, while
    // SurfaceButton passes 1.
    composer.closeRestartGroup()?.onRestart = TextButtonRestartLambda(text, modifier, onSelect, changed, 0)
}

fun SurfaceButton(text: String, modifier: SourceConfig, onSelect: Function1<*, *>, composer: UiState, changed: Int) {
    composer.openRestartGroup(-1476362551)
    val dirty = changed or (if (composer.hasChanged(text)) 4 else 2) or (if (composer.hasChanged(modifier)) 32 else 16) or
        (if (composer.hasChangedInstance(onSelect)) 256 else 128)
    // This is the same three-slot skip test as in CornerButton.
    if (composer.shouldCompose(dirty and 1, (dirty and 0x93) != 146)) {
        val contentPadding = ButtonDefaultsSet.contentPadding
        // Colors come from the fixed Palette.buttonBackground, not from the theme locals.
        val colors: ButtonColorSet = ButtonDefaultsSet.colors(Palette.buttonBackground, 0L, composer, 6, 14)
        val padding: PaddingSet = androidx.compose.foundation.layout.b_2.a(0.0f, 3)
        // Unlike the other two buttons, the modifier is not given a height first.
        val buttonModifier = androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, 0.0f, 8.0f, 0.0f, 11)
        val callbackChanged = (dirty and 0x380) == 256
        var rememberedValue = composer.readRemembered()
        if (callbackChanged || rememberedValue === ComposerConstants.EMPTY) {
            rememberedValue = ClickLambda(onSelect, 2)
            composer.writeRemembered(rememberedValue)
        }
        Buttons.button(
            rememberedValue as Action, buttonModifier, false, null, null, null, colors, padding,
            ComposableLambdas.rememberLambda(255251673, SurfaceButtonContent(text, modifier), composer),
            composer, 905969664, 124,
        )
    } else {
        composer.skipGroup()
    }
    // Restart shares TextButtonRestartLambda with CornerButton but passes 1 as the last argument.
    composer.closeRestartGroup()?.onRestart = TextButtonRestartLambda(text, modifier, onSelect, changed, 1)
}
