/*
 * Compose UI for browsing channel entries, written in the composer's lowered form. Each composable
 * opens a restart group, builds $dirty masks that record which parameters changed, and then either
 * runs its body or skips it. Afterwards it registers an update lambda that reruns it with the same
 * arguments. PagerContent drives a pager over the channel list and keeps it in step with the view
 * model through launched effects that share a one-element flag, then overlays a details view.
 * ZapControls lays out one entry's controls in fullscreen or column form with swipe handling.
 * ZapItem draws one preview tile whose overlays depend on the playback source state.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.media3.common.Player;

import com.zapeo.app.R;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class ZapCounterKt {

	/**
	 * Cubic easing curve with three given control values, created once when the class loads.
	 */
	public static final CubicBezierEasing easing = new CubicBezierEasing(0.2F, 0.8F, 0.2F);

	/**
	 * Renders the pager for pagerState's channel items plus a fading details overlay. $changed
	 * carries the caller's change bits for the parameters, and the body ORs the composer's own
	 * checks into them.
	 */
	public static final void PagerContent(PlayerUiState pagerState, PlayerViewModel viewModel, ZapOptions options, boolean visible, boolean showExitFullscreen, Function0 onDismiss, Function0 onExitFullscreen, Function0 onShare, UiComposer $composer, int $changed) {
		// Playback state read from the player. It is used only to decide whether the details view
		// gets a state.
		PlaybackState state = PlaybackState.of(pagerState.player);
		ChannelRow current = pagerState.current;
		// These getClass calls act as null checks. A null options or callback throws
		// NullPointerException before the restart group opens.
		options.getClass();
		onDismiss.getClass();
		onExitFullscreen.getClass();
		onShare.getClass();
		$composer.startRestartGroup(496176151);
		// Each checked parameter sets one of two bits in its own three-bit slot. For example, a
		// changed pagerState adds 4 and an unchanged one adds 2; a changed viewModel adds 32 and
		// an unchanged one adds 16.
		int $dirty = $changed | ($composer.changed(pagerState) ? 4 : 2) | ($composer.changedInstance(viewModel) ? 32 : 16) | ($composer.changed(options) ? 256 : 128) | ($composer.changedBoolean(visible) ? 2048 : 1024) | ($composer.changedBoolean(showExitFullscreen) ? 16384 : 8192) | ($composer.changedInstance(onExitFullscreen) ? 1048576 : 524288) | ($composer.changedInstance(onShare) ? 8388608 : 4194304);
		// The mask keeps bit 0 and the low bit of each slot. The body may be skipped only when
		// those bits equal 4793490 (0x492492), meaning bit 0 is clear and the low bit of every
		// slot is set.
		if ($composer.shouldExecute($dirty & 1, (0x492493 & $dirty) != 4793490)) {
			List items = pagerState.channelItems;
			// Wraps the list in a state that is updated to the latest value on each pass. Lambdas
			// remembered with itemsState can therefore read a newer list without being rebuilt.
			ReadableState itemsState = MutableStates.rememberUpdated(items, $composer);
			String currentId = current != null ? current.channel.id : null;
			int currentIndex = pagerState.itemIndex;
			boolean isTv = (Boolean) $composer.consume(LocalSettings.tvMode);
			int lastIndex = items.size() - 1;
			// Clamps the pager's index into the list. Index 7 with 5 items gives 4, and index -1
			// gives 0. With an empty list lastIndex is -1, so the upper bound is forced to 0 and
			// the page is 0, keeping the range valid.
			int initialPage = RangesKt.coerceIn(currentIndex, 0, lastIndex < 0 ? 0 : lastIndex);
			boolean invalidPageCount = $composer.changed(itemsState);
			// Each rememberedValue call reads the next slot, and the value is rebuilt and stored
			// only when a key changed or the slot is still EMPTY. Adding, removing or reordering
			// these calls would shift every later value.
			Object pageCountValue = $composer.rememberedValue();
			EmptyMarker empty = ComposerSlots.EMPTY;
			if (invalidPageCount || pageCountValue == empty) {
				// The page count is passed as a Function0 built over itemsState rather than as a
				// fixed number.
				pageCountValue = new ValueSetter(itemsState, (byte) 10);
				$composer.updateRememberedValue(pageCountValue);
			}
			Function0 pageCount = (Function0) pageCountValue;
			PagerConfig pagerConfig = PagerDefaults.DEFAULT;
			Object[] saveInputs = new Object[0];
			StateSaver saver = PagerModel.SAVER;
			// The constant 0.0F is still checked with changedFloat, so the sequence of change
			// checks is the same on every pass.
			boolean invalidInit = $composer.changedInt(initialPage) | $composer.changedFloat(0.0F) | $composer.changed(pageCount);
			Object initValue = $composer.rememberedValue();
			if (invalidInit || initValue == empty) {
				initValue = new PagerStateFactory(initialPage, pageCount);
				$composer.updateRememberedValue(initValue);
			}
			// Comes from rememberSaveableValue with no extra inputs and PagerModel.SAVER. The
			// remembered PagerStateFactory supplies initialPage and pageCount.
			PagerModel pager = (PagerModel) MutableStates.rememberSaveableValue(saveInputs, saver, (Function0) initValue, $composer, 0);
			// Written on every pass, so a pager created with an older page-count lambda still uses
			// the current one.
			pager.pageCountState.setValue(pageCount);
			Object settledValue = $composer.rememberedValue();
			// Remembered once, with no keys. This one-element array serves as a mutable flag
			// shared by the settle effect, the page effect, the step lambda and the index-sync
			// effect.
			if (settledValue == empty) {
				settledValue = new boolean[]{false};
				$composer.updateRememberedValue(settledValue);
			}
			boolean[] settled = (boolean[]) settledValue;
			boolean invalidSettle = $composer.changed(pager) | $composer.changedInstance(settled);
			Object settleEffect = $composer.rememberedValue();
			if (invalidSettle || settleEffect == empty) {
				settleEffect = new ViewCompositionCoroutine(pager, settled, null, (byte) 2);
				$composer.updateRememberedValue(settleEffect);
			}
			// Keyed on pager, so the settle coroutine restarts only when the pager instance
			// changes.
			Effects.LaunchedEffect((Function2) settleEffect, $composer, pager);
			boolean invalidPageChange = $composer.changed(pager) | $composer.changedInstance(settled) | $composer.changed(itemsState);
			int viewModelBits = $dirty & 0x70;
			// The non-short-circuit | keeps every change check running on each pass. viewModelBits
			// equal to 32 means $dirty already marks viewModel as changed.
			boolean invalidPageEffect = invalidPageChange | (viewModelBits == 32 | $composer.changedInstance(viewModel));
			Object pageEffect = $composer.rememberedValue();
			if (invalidPageEffect || pageEffect == empty) {
				pageEffect = new ResourceCoroutine(pager, settled, itemsState, viewModel, null, (byte) 9);
				$composer.updateRememberedValue(pageEffect);
			}
			Effects.LaunchedEffect((Function2) pageEffect, $composer, pager);
			// The step lambda shares the settled flag with the effects and is rebuilt only when
			// viewModel changes.
			boolean invalidStep = viewModelBits == 32 | $composer.changed(viewModel);
			Object stepValue = $composer.rememberedValue();
			if (invalidStep || stepValue == empty) {
				stepValue = new TaggedContinuation(settled, viewModel, (byte) 16);
				$composer.updateRememberedValue(stepValue);
			}
			Function1 step = (Function1) stepValue;
			// The sync coroutine restarts when pager, currentIndex, currentId or the item count
			// changes. Its remembered lambda is also rebuilt for a new list instance, a new flag
			// or a change in isTv.
			Object[] syncKeys = {pager, currentIndex, currentId, items.size()};
			boolean invalidSync = $composer.changedInstance(items) | $composer.changedInt(currentIndex) | $composer.changedInstance(settled) | $composer.changed(pager) | $composer.changedBoolean(isTv);
			Object syncEffect = $composer.rememberedValue();
			if (invalidSync || syncEffect == empty) {
				syncEffect = new IndexSyncCoroutine(currentIndex, items, settled, pager, isTv, null);
				$composer.updateRememberedValue(syncEffect);
			}
			EffectUtils.launchedEffectKeys(syncKeys, (Function2) syncEffect, $composer);
			boolean invalidCount = $composer.changedInt(items.size());
			Object countValue = $composer.rememberedValue();
			if (invalidCount || countValue == empty) {
				// The formatted count is cached per list size. A list of 12 items is formatted
				// once and reused until the size changes.
				countValue = NumberText.format(items.size());
				$composer.updateRememberedValue(countValue);
			}
			String countText = (String) countValue;
			boolean multiple = items.size() > 1;
			boolean fullscreen = options.fullscreen;
			boolean invalidShown = $composer.changed(pager);
			Object shownValue = $composer.rememberedValue();
			if (invalidShown || shownValue == empty) {
				// Rebuilt only when pager changes. The derived state then produces the shown row
				// from pager and itemsState.
				shownValue = DerivedStates.derived(new CurrentEntryProvider(pager, itemsState, (byte) 8));
				$composer.updateRememberedValue(shownValue);
			}
			ChannelRow shown = (ChannelRow) ((ReadableState) shownValue).getValue();
			// Uses the view model's current row when the pager yields none or yields the same
			// channel id. Details then use the ChannelRow from pagerState for that channel.
			if (current != null && (shown == null || Intrinsics.areEqual(shown.channel.id, current.channel.id))) {
				shown = current;
			}
			// Playback state goes to details only when the shown row, currentId and the playback
			// entry all name the same channel. While the pager rests on another page, detailsState
			// is null.
			PlaybackState detailsState = shown != null && Intrinsics.areEqual(shown.channel.id, currentId) && Intrinsics.areEqual(state.entryId, currentId) ? state : null;
			FillModifier fill = Sizes.FILL_MAX_SIZE;
			BoxMeasurePolicy policy = Boxes.boxMeasurePolicy(ComposeKeys.defaultAlignment, false);
			// Emits a Box node. The code computes the key hash, local map and materialized
			// modifier, creates or reuses the node, and then sets the measure policy, locals, key
			// hash and modifier in that order before emitting any children.
			int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
			LocalMap localMap = $composer.currentLocalMap();
			UiModifier materialized = ModifierMaterializer.materialize($composer, fill);
			UiNodes.COMPANION.getClass();
			$composer.startReusableNode();
			// inserting is true when the node is composed for the first time, so a new node is
			// created. Otherwise the existing node is reused.
			if ($composer.inserting) {
				$composer.createNode(UiNode.CONSTRUCTOR);
			} else {
				$composer.useNode();
			}
			NodeUpdater.set(ComposeKeys.setMeasurePolicy, $composer, policy);
			NodeUpdater.set(ComposeKeys.setLocalMap, $composer, localMap);
			Integer hash = compositeKeyHash;
			NodeUpdater.set(ComposeKeys.setKeyHash, $composer, hash);
			NodeUpdater.finishKeyHash($composer);
			NodeUpdater.set(ComposeKeys.setModifier, $composer, materialized);
			boolean invalidKeys = $composer.changedInstance(items);
			Object keyValue = $composer.rememberedValue();
			if (invalidKeys || keyValue == empty) {
				// Page keys come from a lambda built from ZapKeys.CHANNEL_ID and items. It is
				// rebuilt only when the list instance changes.
				keyValue = new IndexKeyLambda(ZapKeys.CHANNEL_ID, items, (byte) 6);
				$composer.updateRememberedValue(keyValue);
			}
			Pagers.pager(pager, fill, null, null, null, null, false, (Function1) keyValue, null, null, null,
					ComposableLambdas.remember(762220738, new ZapMenuContent(items, currentId, countText, pagerState, viewModel, options, visible, showExitFullscreen, multiple, fullscreen, onDismiss, step, onExitFullscreen, onShare), $composer), $composer, 24624);
			// Details fade in and out, and are shown only while visible is true and some row is
			// shown.
			Composables.animatedVisibility(visible && shown != null, null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null,
					ComposableLambdas.remember(-546546695, new ZapDetailsContent(shown, detailsState, pagerState, options, viewModel), $composer), $composer, 200064, 18);
			// Closes the Box node opened above.
			$composer.end(true);
		} else {
			$composer.skipToGroupEnd();
		}
		// When a scope is returned, it gets a lambda that reruns PagerContent with the same
		// arguments and the original $changed.
		RestartScope scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope = new PagerContentUpdate(pagerState, viewModel, options, visible, showExitFullscreen, onDismiss, onExitFullscreen, onShare, $changed);
		}
	}

	/**
	 * Controls over one entry. Fullscreen fills the box with controls and shows an optional bottom
	 * bar. Otherwise a colour fill, a 16:9 video box and a button row are laid out in a column.
	 */
	public static final void ZapControls(ChannelRow entry, int index, String channelName, boolean hasPrevious, PlaybackState activeState, Player player, ZapOptions options, boolean visible, boolean showExitFullscreen, boolean detailsVisible, Function0 onPrevious, Function0 onNext, Function1 onToggleDetails, Function0 onControlsAction, Function0 onFullscreen, Function0 onExitFullscreen, UiComposer $composer, int $changed) {
		// Starts as activeState and is cleared below unless that state belongs to this entry's
		// channel.
		PlaybackState shownState = activeState;
		VerticalAlign rowAlignment = ComposeKeys.centerVertically;
		BoxAlign overlayAlignment = ComposeKeys.center;
		Channel channel = entry.channel;
		// The same changed mask is passed each time controls is invoked, in both layouts.
		Integer controlsChanged = 54;
		$composer.startRestartGroup(-509856502);
		int $dirty;
		// For each parameter, the composer is asked only when the caller's bits for that slot are
		// 0. Otherwise the caller's bits are kept. For activeState and player, an extra caller bit
		// (0x8000 or 0x40000) selects changedInstance instead of changed.
		if (($changed & 6) == 0) {
			$dirty = ($composer.changed(entry) ? 4 : 2) | $changed;
		} else {
			$dirty = $changed;
		}

		if (($changed & 0x30) == 0) {
			$dirty |= $composer.changedInt(index) ? 32 : 16;
		}

		if (($changed & 0x180) == 0) {
			$dirty |= $composer.changed(channelName) ? 256 : 128;
		}

		if (($changed & 0xc00) == 0) {
			$dirty |= $composer.changedBoolean(hasPrevious) ? 2048 : 1024;
		}

		if (($changed & 0x6000) == 0) {
			$dirty |= ((0x8000 & $changed) == 0 ? $composer.changed(activeState) : $composer.changedInstance(activeState)) ? 16384 : 8192;
		}

		if ((0x30000 & $changed) == 0) {
			$dirty |= ((0x40000 & $changed) == 0 ? $composer.changed(player) : $composer.changedInstance(player)) ? 131072 : 65536;
		}

		if ((0x180000 & $changed) == 0) {
			$dirty |= $composer.changed(options) ? 1048576 : 524288;
		}

		if ((0xc00000 & $changed) == 0) {
			$dirty |= $composer.changedBoolean(visible) ? 8388608 : 4194304;
		}

		if ((0x6000000 & $changed) == 0) {
			$dirty |= $composer.changedBoolean(showExitFullscreen) ? 67108864 : 33554432;
		}

		if ((0x30000000 & $changed) == 0) {
			$dirty |= $composer.changedBoolean(detailsVisible) ? 536870912 : 268435456;
		}

		// The six callbacks get a second mask, $dirty1, which is always computed from the composer
		// and never taken from $changed.
		int $dirty1 = ($composer.changedInstance(onPrevious) ? 4 : 2) | ($composer.changedInstance(onNext) ? 32 : 16) | ($composer.changedInstance(onToggleDetails) ? 256 : 128) | ($composer.changedInstance(onControlsAction) ? 2048 : 1024) | ($composer.changedInstance(onFullscreen) ? 16384 : 8192) | ($composer.changedInstance(onExitFullscreen) ? 131072 : 65536);
		// The body may be skipped only when the ten slots in $dirty and the six slots in $dirty1
		// all read unchanged (0x12492492 and 0x12492) and bit 0 is clear.
		if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x12493) != 74898)) {
			Object swipeValue = $composer.rememberedValue();
			EmptyMarker empty = ComposerSlots.EMPTY;
			if (swipeValue == empty) {
				// Remembered once, with no keys. The same instance is shared by the SwipeHandler
				// and both swipeIndicator calls.
				swipeValue = new SlidingWindow(0);
				$composer.updateRememberedValue(swipeValue);
			}

			SlidingWindow swipes = (SlidingWindow) swipeValue;
			boolean invalidColor = $composer.changed(channel.logo);
			Object colorValue = $composer.rememberedValue();
			if (invalidColor || colorValue == empty) {
				// The placeholder colour is derived from the logo and cached until the logo
				// changes. The same colour feeds the controls and the column background.
				colorValue = UiDefaults.placeholderColor(channel.logo);
				$composer.updateRememberedValue(colorValue);
			}

			int placeholderColor = ((Number) colorValue).intValue();
			// These latest-value wrappers let the remembered swipe handler reach the current
			// onPrevious and onNext. The handler is not rebuilt each time the caller passes new
			// lambdas.
			ReadableState currentOnPrevious = MutableStates.rememberUpdated(onPrevious, $composer);
			ReadableState currentOnNext = MutableStates.rememberUpdated(onNext, $composer);
			// The label text uses R.string.zap_counter with a 1-based position and the channel
			// name; index 0 is formatted as 1.
			String contentDescription = StringResources.stringResourceArgs(R.string.zap_counter, new Object[]{NumberText.format(index + 1), channelName}, $composer);
			CachedSource cached = null;
			// A state that belongs to another channel is dropped, so the controls, the cached
			// check and live below reflect only this entry.
			if (activeState == null || !Intrinsics.areEqual(activeState.entryId, channel.id)) {
				shownState = null;
			}

			if (shownState != null) {
				SourceState sourceState = shownState.sourceState;
				if (sourceState instanceof CachedSource) {
					cached = (CachedSource) sourceState;
				}
			}

			// 1 when this entry's state has a CachedSource. In the column layout it suppresses the
			// loading indicator.
			int hasCached = cached != null ? 1 : 0;
			// True only for this entry's own state with a LiveSource. It is passed on to
			// loadingIndicator.
			boolean live = shownState != null && shownState.sourceState instanceof LiveSource;
			// The control content is remembered as a composable lambda and invoked with the fill
			// modifier in either layout.
			ComposableLambdaCache controls = ComposableLambdas.remember(-630659527, new ZapControlsContent(entry, placeholderColor, hasPrevious, shownState, player, options, detailsVisible, onControlsAction, onToggleDetails), $composer);
			FillModifier fill = Sizes.FILL_MAX_SIZE;
			boolean invalidSwipe = $composer.changed(currentOnPrevious) | $composer.changed(currentOnNext);
			Object handlerValue = $composer.rememberedValue();
			if (invalidSwipe || handlerValue == empty) {
				handlerValue = new SwipeHandler(swipes, currentOnPrevious, currentOnNext);
				$composer.updateRememberedValue(handlerValue);
			}

			PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
			// Because the key Unit.INSTANCE never changes, the pointer input is not restarted by
			// key; callbacks are reached through the state wrappers.
			UiModifier swipeModifier = PointerInputs.pointerInput(fill, Unit.INSTANCE, handler);
			BoxAlign defaultAlignment = ComposeKeys.defaultAlignment;
			BoxMeasurePolicy policy = Boxes.boxMeasurePolicy(defaultAlignment, false);
			int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
			LocalMap localMap = $composer.currentLocalMap();
			UiModifier materialized = ModifierMaterializer.materialize($composer, swipeModifier);
			UiNodes.COMPANION.getClass();
			$composer.startReusableNode();
			boolean inserting = $composer.inserting;
			NodeConstructor factory = UiNode.CONSTRUCTOR;
			if (inserting) {
				$composer.createNode(factory);
			} else {
				$composer.useNode();
			}

			NodeSetter setPolicy = ComposeKeys.setMeasurePolicy;
			NodeUpdater.set(setPolicy, $composer, policy);
			NodeSetter setLocalMap = ComposeKeys.setLocalMap;
			NodeUpdater.set(setLocalMap, $composer, localMap);
			Integer hash = compositeKeyHash;
			NodeSetter setKeyHash = ComposeKeys.setKeyHash;
			NodeUpdater.set(setKeyHash, $composer, hash);
			NodeUpdater.finishKeyHash($composer);
			NodeSetter setModifier = ComposeKeys.setModifier;
			NodeUpdater.set(setModifier, $composer, materialized);
			ComposeKeys boxScope = ComposeKeys.INSTANCE;
			boolean fullscreen = options.fullscreen;
			BaseModifier base = BaseModifier.EMPTY;
			// In fullscreen, the controls fill the box, the swipe indicator is centred, and the
			// bottom bar is added only while visible is true.
			if (fullscreen) {
				$composer.startReplaceGroup(2113714428);
				controls.invoke(fill, $composer, controlsChanged);
				UiHelpers.swipeIndicator(swipes.get(), 0, $composer, boxScope.align(base, overlayAlignment));
				if (visible) {
					$composer.startReplaceGroup(2113857834);
					UiModifier bottomBar = boxScope.align(base, ComposeKeys.bottomCenter);
					WeakHashMap viewMap = InsetsHolder.VIEW_MAP;
					InsetsValue systemBars = LayoutHelpers.windowInsets($composer).systemBars;
					// The bar is aligned to the bottom and padded past the system-bar insets. Its
					// extra bottom padding is 20 when largeBottomInset is set and 10 otherwise.
					UiModifier barModifier = Boxes.paddingDefault(Converters.insetsPadding(bottomBar, new InsetsPaddingModifier(systemBars, 32)), 0.0F, 0.0F, 0.0F, options.largeBottomInset ? 20.0F : 10.0F, 7);
					RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(10.0F, true, new SpacingAlignment((byte) 6)), rowAlignment, $composer, 54);
					int rowHash = Long.hashCode($composer.compoundKeyHash);
					LocalMap rowLocalMap = $composer.currentLocalMap();
					UiModifier rowModifier = ModifierMaterializer.materialize($composer, barModifier);
					$composer.startReusableNode();
					if ($composer.inserting) {
						$composer.createNode(factory);
					} else {
						$composer.useNode();
					}

					NodeUpdater.set(setPolicy, $composer, rowPolicy);
					NodeUpdater.set(setLocalMap, $composer, rowLocalMap);
					NodeHelpers.setKeyHash(rowHash, $composer, setKeyHash, $composer);
					NodeUpdater.set(setModifier, $composer, rowModifier);
					// The exit button comes before the details toggle. The else branch opens an
					// empty replace group so both branches have a group.
					if (showExitFullscreen) {
						$composer.startReplaceGroup(509515542);
						// $dirty1 >> 9 & 0x380 moves onExitFullscreen's bits 16-18 down to 7-9,
						// which is the slot of iconButton's third parameter.
						UiHelpers.iconButton(StringResources.getStringRes(R.string.zap_exit_fullscreen_short, $composer), AppIcons.icon(AppIcons.INSTANCE, Icon.Full, 0.0F, 6), onExitFullscreen,
								ColorValue.withAlpha(0.45F, ZapControlsColors.BACKDROP), null, StringResources.getStringRes(R.string.zap_exit_fullscreen, $composer), $composer,
								$dirty1 >> 9 & 0x380 | 0xc00, 16);
						$composer.end(false);
					} else {
						$composer.startReplaceGroup(509947992);
						$composer.end(false);
					}

					// $dirty >> 24 & 0x70 moves detailsVisible's bits 28-30 to 4-6, the toggle's
					// second parameter. $dirty1 & 0x380 passes onToggleDetails' bits 7-9 unchanged
					// as its third.
					UiHelpers.detailsToggle(contentDescription, detailsVisible, onToggleDetails, ColorValue.withAlpha(0.45F, ZapControlsColors.BACKDROP), null, $composer, $dirty >> 24 & 0x70 | 0xc00 | $dirty1 & 0x380);
					// Closes the row node, then the group for the visible case.
					$composer.end(true);
					$composer.end(false);
				} else {
					$composer.startReplaceGroup(2114863474);
					$composer.end(false);
				}

				// Closes the fullscreen replace group.
				$composer.end(false);
			} else {
				// Column layout: a placeholder colour fill sits behind everything. On top is a
				// column, bottom-padded by options.bottomInset, holding a 16:9 video box, a spacer
				// of 8 and a button row.
				$composer.startReplaceGroup(2114921413);
				Badges.fillColor(placeholderColor, 48, $composer, fill);
				UiModifier columnModifier = Boxes.paddingDefault(fill, 0.0F, 0.0F, 0.0F, options.bottomInset, 7);
				ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(CommonKit.ARRANGE_TOP, ComposeKeys.start, $composer, 54);
				int columnHash = Long.hashCode($composer.compoundKeyHash);
				LocalMap columnLocalMap = $composer.currentLocalMap();
				UiModifier columnMaterialized = ModifierMaterializer.materialize($composer, columnModifier);
				$composer.startReusableNode();
				if ($composer.inserting) {
					$composer.createNode(factory);
				} else {
					$composer.useNode();
				}

				NodeUpdater.set(setPolicy, $composer, columnPolicy);
				NodeUpdater.set(setLocalMap, $composer, columnLocalMap);
				NodeHelpers.setKeyHash(columnHash, $composer, setKeyHash, $composer);
				NodeUpdater.set(setModifier, $composer, columnMaterialized);
				// Full width, with height taken from the 16:9 ratio 1.7777778. For example, a
				// width of 360 gives a height of 202.5.
				UiModifier videoModifier = AspectRatios.aspectRatio(SizeModifiers.fillMaxWidth(base, 1.0F), 1.7777778F);
				BoxMeasurePolicy videoPolicy = Boxes.boxMeasurePolicy(defaultAlignment, false);
				int videoHash = Long.hashCode($composer.compoundKeyHash);
				LocalMap videoLocalMap = $composer.currentLocalMap();
				UiModifier videoMaterialized = ModifierMaterializer.materialize($composer, videoModifier);
				$composer.startReusableNode();
				if ($composer.inserting) {
					$composer.createNode(factory);
				} else {
					$composer.useNode();
				}

				NodeUpdater.set(setPolicy, $composer, videoPolicy);
				NodeUpdater.set(setLocalMap, $composer, videoLocalMap);
				NodeHelpers.setKeyHash(videoHash, $composer, setKeyHash, $composer);
				NodeUpdater.set(setModifier, $composer, videoMaterialized);
				controls.invoke(fill, $composer, controlsChanged);
				// The loading indicator, padded 12 inside the video box, shows only while there is
				// no cached source. When there is one, an empty group is opened instead.
				if (hasCached == 0) {
					$composer.startReplaceGroup(1435406492);
					MathUtils.loadingIndicator(0, 4, $composer, Boxes.padding(boxScope.align(base, defaultAlignment), 12.0F), null, live);
				} else {
					$composer.startReplaceGroup(1548001330);
				}

				// A single end closes whichever replace group the branch opened.
				$composer.end(false);
				UiHelpers.swipeIndicator(swipes.get(), 0, $composer, boxScope.align(base, overlayAlignment));
				$composer.end(true);
				LayoutHelpers.Spacer($composer, SizeModifiers.height(base, 8.0F));
				RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(10.0F, true, new SpacingAlignment((byte) 6)), rowAlignment, $composer, 54);
				int rowHash = Long.hashCode($composer.compoundKeyHash);
				LocalMap rowLocalMap = $composer.currentLocalMap();
				UiModifier rowModifier = ModifierMaterializer.materialize($composer, base);
				$composer.startReusableNode();
				if ($composer.inserting) {
					$composer.createNode(factory);
				} else {
					$composer.useNode();
				}

				NodeUpdater.set(setPolicy, $composer, rowPolicy);
				NodeUpdater.set(setLocalMap, $composer, rowLocalMap);
				NodeHelpers.setKeyHash(rowHash, $composer, setKeyHash, $composer);
				NodeUpdater.set(setModifier, $composer, rowModifier);
				String fullscreenLabel = StringResources.getStringRes(R.string.zap_fullscreen, $composer);
				IconVector fullscreenIcon = AppIcons.icon(AppIcons.INSTANCE, Icon.Full, 2.2F, 4);
				long highlight = ZapControlsColors.HIGHLIGHT;
				// $dirty1 >> 6 & 0x380 brings onFullscreen's bits 13-15 to 7-9, the slot of
				// iconButton's third parameter.
				UiHelpers.iconButton(fullscreenLabel, fullscreenIcon, onFullscreen, ColorValue.withAlpha(0.14F, highlight), null, null, $composer, $dirty1 >> 6 & 0x380 | 0xc00, 48);
				UiHelpers.detailsToggle(contentDescription, detailsVisible, onToggleDetails, ColorValue.withAlpha(0.14F, highlight), null, $composer, $dirty >> 24 & 0x70 | 0xc00 | $dirty1 & 0x380);
				// Closes the row, then the column, then the column-layout replace group.
				$composer.end(true);
				$composer.end(true);
				$composer.end(false);
			}

			// Closes the outer Box that carries the swipe modifier.
			$composer.end(true);
		} else {
			$composer.skipToGroupEnd();
		}

		RestartScope scope = $composer.endRestartGroup();
		if (scope != null) {
			// Reruns ZapControls with the same arguments and the original $changed.
			scope.updateScope = new ZapControlsUpdate(entry, index, channelName, hasPrevious, activeState, player, options, visible, showExitFullscreen, detailsVisible, onPrevious, onNext, onToggleDetails, onControlsAction, onFullscreen, onExitFullscreen, $changed);
		}

	}

	/**
	 * Draws one preview tile in a Box, layered in this order: the player surface when selected,
	 * the badge and logo unless playing, a progress spinner, the live status icon, and the cached
	 * overlay.
	 */
	public static final void ZapItem(ChannelRow entry, int placeholderColor, boolean isSelected, PlaybackState activeState, Player player, float previewSize, boolean animatePreview, boolean localVideoRequested, Function0 onLocalVideoClick, Function0 onSelect, UiModifier modifier, UiComposer $composer, int $changed, int $default) {
		Channel channel = entry.channel;
		BoxAlign overlayAlignment = ComposeKeys.center;
		$composer.startRestartGroup(350594020);
		int $dirty = $changed | ($composer.changed(entry) ? 4 : 2) | ($composer.changedInt(placeholderColor) ? 32 : 16) | ($composer.changedBoolean(isSelected) ? 256 : 128) | ($composer.changedInstance(activeState) ? 2048 : 1024)
				| ($composer.changedInstance(player) ? 16384 : 8192) | ($composer.changedFloat(previewSize) ? 131072 : 65536) | ($composer.changedBoolean(animatePreview) ? 1048576 : 524288)
				| ($composer.changedBoolean(localVideoRequested) ? 8388608 : 4194304) | ($composer.changedInstance(onLocalVideoClick) ? 67108864 : 33554432)
				| ($composer.changedInstance(onSelect) ? 536870912 : 268435456);
		// When the caller gives no bits for modifier in $default, changed(modifier) supplies 4 if
		// it changed or 2 if not.
		int $dirty1 = ($default & 6) == 0 ? $default | (!$composer.changed(modifier) ? 2 : 4) : $default;
		// The body may be skipped only when all ten $dirty slots and the modifier slot in $dirty1
		// read unchanged.
		if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 3) != 2)) {
			CachedSource cached = null;
			if (activeState != null) {
				SourceState sourceState = activeState.sourceState;
				if (sourceState instanceof CachedSource) {
					cached = (CachedSource) sourceState;
				}
			}

			int playing;
			// playing is 1 only for a started, non-cached state. In that case the badge and
			// thumbnail are hidden.
			if (activeState != null && activeState.started && cached == null) {
				playing = 1;
			} else {
				playing = 0;
			}

			// 1 for a selected tile with no cached source whose state is missing or a
			// RemoteSource. A selected tile with a null state gives 1, and a tile that is not
			// selected always gives 0.
			int showProgress = isSelected && cached == null && (activeState == null || activeState.sourceState instanceof RemoteSource) ? 1 : 0;
			UiModifier imageModifier = Boxes.background(modifier, ZapControlsColors.BACKDROP, ObjectUtil.rectangleShape);
			BoxMeasurePolicy policy = Boxes.boxMeasurePolicy(ComposeKeys.defaultAlignment, false);
			int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
			LocalMap localMap = $composer.currentLocalMap();
			UiModifier materialized = ModifierMaterializer.materialize($composer, imageModifier);
			UiNodes.COMPANION.getClass();
			$composer.startReusableNode();
			if ($composer.inserting) {
				$composer.createNode(UiNode.CONSTRUCTOR);
			} else {
				$composer.useNode();
			}

			NodeUpdater.set(ComposeKeys.setMeasurePolicy, $composer, policy);
			NodeUpdater.set(ComposeKeys.setLocalMap, $composer, localMap);
			Integer hash = compositeKeyHash;
			NodeUpdater.set(ComposeKeys.setKeyHash, $composer, hash);
			NodeUpdater.finishKeyHash($composer);
			NodeUpdater.set(ComposeKeys.setModifier, $composer, materialized);
			ComposeKeys boxScope = ComposeKeys.INSTANCE;
			if (isSelected) {
				$composer.startReplaceGroup(-425676438);
				// $dirty >> 12 & 0xe moves player's bits 13-15 to 1-3, the slot of playerSurface's
				// first parameter.
				ComposeUtils.playerSurface(player, Sizes.FILL_MAX_SIZE, false, $composer, $dirty >> 12 & 0xe | 0x38, 12);
			} else {
				$composer.startReplaceGroup(-311025404);
			}

			$composer.end(false);
			BaseModifier base = BaseModifier.EMPTY;
			if (playing == 0) {
				$composer.startReplaceGroup(-310987956);
				// $dirty & 0x70 passes placeholderColor's slot unchanged, since it is also the
				// badge's second parameter.
				Badges.badge(channel.logo, placeholderColor, Sizes.FILL_MAX_SIZE, cached != null, false, $composer, $dirty & 0x70 | 0x180, 16);
				if (cached == null) {
					$composer.startReplaceGroup(-310876790);
					// $dirty >> 6 & 0x1c00 maps previewSize's bits 16-18 to 10-12, the fourth
					// parameter. $dirty << 12 & 0x70000 maps placeholderColor's bits 4-6 to 16-18,
					// the sixth.
					CoroutineUtils.remoteImage(channel.logo, channel.name, boxScope.align(base, overlayAlignment), previewSize, false, placeholderColor, 0L, 0.0F, false, $composer, $dirty >> 6 & 0x1c00 | 0x70000 & $dirty << 12,
							464);
					$composer.end(false);
				} else {
					$composer.startReplaceGroup(-310605788);
					$composer.end(false);
				}

				$composer.end(false);
			} else {
				$composer.startReplaceGroup(-310595868);
				$composer.end(false);
			}

			if (showProgress != 0) {
				$composer.startReplaceGroup(-310573455);
				// The spinner is 44 over a playing tile and previewSize + 16 otherwise; a
				// previewSize of 48 gives 64.
				UiHelpers.progress(SizeModifiers.size(boxScope.align(base, overlayAlignment), playing != 0 ? 44.0F : previewSize + 16.0F), $composer, 0);
				$composer.end(false);
			} else {
				$composer.startReplaceGroup(-310462940);
				$composer.end(false);
			}

			// playing != 0 implies activeState is non-null, so this dereference cannot hit null.
			if (playing != 0 && activeState.sourceState instanceof LiveSource) {
				$composer.startReplaceGroup(-425655446);
				UiHelpers.statusIcon(boxScope.align(base, overlayAlignment), $composer, 0);
			} else {
				$composer.startReplaceGroup(-310374652);
			}

			$composer.end(false);
			if (cached != null) {
				$composer.startReplaceGroup(-310338072);
				// $dirty >> 15 & 0xfff0 shifts the slots of animatePreview, localVideoRequested,
				// onLocalVideoClick and onSelect from bits 19-30 down to 4-15. Those are
				// cachedOverlay's second to fifth parameters, in the same order.
				UiHelpers.cachedOverlay(cached, animatePreview, localVideoRequested, onLocalVideoClick, onSelect, boxScope.align(base, overlayAlignment), $composer, $dirty >> 15 & 0xfff0);
				$composer.end(false);
			} else {
				$composer.startReplaceGroup(-310065148);
				$composer.end(false);
			}

			// Closes the tile's Box node.
			$composer.end(true);
		} else {
			$composer.skipToGroupEnd();
		}

		RestartScope scope = $composer.endRestartGroup();
		if (scope != null) {
			// Reruns ZapItem with the same arguments, the original $changed and $default.
			scope.updateScope = new ZapItemUpdate(entry, placeholderColor, isSelected, activeState, player, previewSize, animatePreview, localVideoRequested, onLocalVideoClick, onSelect, modifier, $changed, $default);
		}

	}
}
