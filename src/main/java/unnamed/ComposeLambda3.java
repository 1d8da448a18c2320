/*
 * One function object serves many unrelated Compose callbacks: the constructor's id selects a
 * branch of invoke, and that branch casts the two captured objects and the three arguments to the
 * types it needs. Branches taking a Composer and int flags either run their body or call
 * skipToGroupEnd. Branches 9 and 11 build and return a Modifier inside a replace group, and the
 * rest act on a view model, callbacks or a Spannable and return Unit. Each rememberedValue call
 * reads the next slot, so cached values are rebuilt only when a key changes or the slot is empty.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.TypefaceResult;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Pair;
import androidx.compose.ui.Modifier;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ComposeLambda3 implements Callbacks, SaveCallback {
   /**
    * Selects the branch in invoke; any value other than 0 to 13 goes to the default branch.
    */
   public final byte id;
   /**
    * Type and meaning depend on id; a mismatched pair only fails with a ClassCastException when
    * invoke runs.
    */
   public final Object capturedFirst;
   public final Object capturedSecond;

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte id = this.id;
      Modifier emptyModifier = BaseModifier.EMPTY;
      // Passed in place of the group in branch 7 when the reply key is a tracker key.
      ChatItem noGroup = null;
      // Sentinel that rememberedValue returns for a slot never written; each branch compares
      // against it to build its cached value once.
      Object emptyMarker = EmptyMarker2.DEFAULT;
      Unit unit = UnitValue.INSTANCE;
      // Always 0; used as the default font style value and inside the skip conditions, where zero
      // != 0 is false.
      int zero = 0;
      switch (id) {
         case 0 -> {
            //List of Data
            ArrayList cards = (ArrayList) this.capturedFirst;
            //State
            MutableState bottomSheetState = (MutableState) this.capturedSecond;
            ColumnScope scope = (ColumnScope) first;
            Composer composer = (Composer) second;
            int flags = (Integer) third;
            // getClass serves as a null check: a null scope throws NullPointerException before
            // anything is emitted.
            scope.getClass();
            // Only bits 0x11 of flags count here: if they equal 16 the call may be skipped. For
            // example, flags 16 gives 16 and falls through to skipToGroupEnd, while flags 0 or 17
            // runs the body.
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               int size = cards.size();
               int index = 0;
               // Index loop bounded by the size read once; one sheet entry is emitted per card, in
               // list order.
               while (index < size) {
                  Object element = cards.get(index);
                  index++;
                  CardAction card = (CardAction) element;
                  Function2 composableCard = ComposableLambdas.composableLambda(2119395217, new ComposeLambda2(card.label, (byte) 0), composer);
                  // Non-short-circuit | makes both changed calls run every time, keeping slot
                  // reads in order; a change to either the sheet state or the card rebuilds the
                  // ActionDispatcher.
                  boolean changed = composer.changed(bottomSheetState) | composer.changed(card);
                  Object cardAction = composer.rememberedValue();
                  if (changed || cardAction == emptyMarker) {
                     cardAction = new ActionDispatcher(card, bottomSheetState, (byte) 4);
                     composer.updateRememberedValue(cardAction);
                  }
                  //overlay
                  SheetHost.render(composableCard, (Action) cardAction, null, ComposableLambdas.composableLambda(-202564588, new ComposeLambda2(card.label, (byte) 1), composer), false, null, null, composer, 3078, 500);
               }
            } else {
               // Reached when skipping is allowed; the content emitted earlier is kept.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1 -> {
            ChatItem group = (ChatItem) this.capturedFirst;
            Function2 trackers = (Function2) this.capturedSecond;
            FlowRowScope container = (FlowRowScope) first;
            Composer hooks = (Composer) second;
            int input = (Integer) third;
            container.getClass();
            if (hooks.shouldExecute((input & 0x11) != 16, input & 1)) {
               // One chip is emitted per reaction, in list order.
               ArrayList reactions = group.reactions;
               int size = reactions.size();
               int index = 0;
               while (index < size) {
                  Object element = reactions.get(index);
                  index++;
                  Reaction chip = (Reaction) element;
                  String emoji = chip.emoji;
                  boolean isActive = chip.isMine;
                  ArrayList users = chip.users;
                  // The count suffix appears only when more than one user reacted: one user shows
                  // the emoji alone, while three users show the emoji followed by whatever
                  // JoinKt.concatInt returns for 3 and a space.
                  String text = emoji + (users.size() > 1 ? JoinKt.concatInt(users.size(), " ") : "");
                  long textSize = TextUnits.sp(13);
                  // Active chips (chip.isMine) get a fixed background and the FlowPolicy.highlight
                  // border. Others get Color2.chipIdle and a fixed border colour. Both use 12-unit
                  // rounded corners and a 1-unit border.
                  Modifier chipStyle = CompositionFactory.background(emptyModifier, isActive ? ColorUtil.shiftToHighBits(4292273906L) : Color2.chipIdle, ShapeFactory.roundedCorners(12.0F));
                  long borderColor = isActive ? FlowPolicy.highlight : ColorUtil.intToHighBits(570425344);
                  Shape borderShape = ShapeFactory.roundedCorners(12.0F);
                  SolidFill borderFill = new SolidFill(borderColor);
                  Modifier styledChip = chipStyle.then(new BorderElement(1.0F, borderFill, borderShape));
                  String key = group.tag;
                  // A null tag becomes empty, so the prefix check below treats the group as
                  // clickable.
                  if (key == null) {
                     key = "";
                  }

                  // tracker groups ("trk:" keys) are not clickable
                  boolean clickEnabled = !StringPrefix.startsWith(key, "trk:", false);
                  // The click action is rebuilt when trackers, group or chip changes; all three
                  // checks run because | does not short-circuit.
                  boolean changed = hooks.changed(trackers) | hooks.changedInstance(group) | hooks.changedInstance(chip);
                  Object action = hooks.rememberedValue();
                  if (changed || action == emptyMarker) {
                     action = new MultiActionCoroutine(trackers, group, chip, (byte) 8);
                     hooks.updateRememberedValue(action);
                  }

                  // clickEnabled is handed to ResultCheck.clickable, so tracker groups keep their
                  // chip styling but do not take clicks.
                  TextRenderer.text(text, StringUtils.padding(ResultCheck.clickable(styledChip, clickEnabled, null, (Action) action, 14), 6.0F, 1.0F), 0L, textSize, null, null, 0L, 0L, 0, false, 0, 0, null, hooks, 24576, 0, 262124);
               }
            } else {
               hooks.skipToGroupEnd();
            }

            return unit;
         }
         case 2 -> {
            ClickHandler createLine = (ClickHandler) this.capturedFirst;
            ChangeSet lineChanges = (ChangeSet) this.capturedSecond;
            ColumnScope scope = (ColumnScope) first;
            Composer builder = (Composer) second;
            int source = (Integer) third;
            if (builder.shouldExecute((source & 0x11) != 16, source & 1)) {
               Object cached = builder.rememberedValue();
               // Created only on first composition and remembered without a key, so later runs
               // reuse the same LineBuilder.
               if (cached == emptyMarker) {
                  cached = new LineBuilder();
                  builder.updateRememberedValue(cached);
               }

               LineBuilder lineBuilder = (LineBuilder) cached;
               // Cleared before createLine fills it; otherwise items from the previous
               // recomposition would be emitted again.
               lineBuilder.items.clear();
               createLine.invoke(lineBuilder);
               // Must follow createLine so the builder holds only this run's items when they are
               // emitted with lineChanges.
               lineBuilder.emit(lineChanges, builder, 0);
            } else {
               builder.skipToGroupEnd();
            }

            return unit;
         }
         case 3 -> {
            ButtonConfig config = (ButtonConfig) this.capturedFirst;
            String text = (String) this.capturedSecond;
            RowScope scope = (RowScope) first;
            Composer composer = (Composer) second;
            int flags = (Integer) third;
            scope.getClass();
            // Same skip rule as branch 0; the zero != 0 alternative is always false.
            if (composer.shouldExecute((flags & 0x11) != 16 ? true : zero != 0, flags & 1)) {
               LabelKt.show(config, text, null, Color2.label, composer, 3080, 4);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4 -> {
            MapViewModel vm = (MapViewModel) this.capturedFirst;
            Waypoint pin = (Waypoint) this.capturedSecond;
            String text = (String) first;
            PositionType type = (PositionType) second;
            String extra = (String) third;
            // Null checks on the text, type, pin id and view model; any null throws before the
            // lookup starts.
            text.getClass();
            type.getClass();
            String pinId = pin.id;
            vm.getClass();
            pinId.getClass();
            // Linear search of the view model's current waypoint list for the first entry whose id
            // equals the pin's; element ends as null if the list is exhausted.
            Iterator iterator = ((Iterable) vm.waypoints.getValue()).iterator();
            Object element;
            do {
               if (!iterator.hasNext()) {
                  element = null;
                  break;
               }

               element = iterator.next();
            } while (!Objects2.areEqual(((Waypoint) element).id, pinId));

            Waypoint match = (Waypoint) element;
            // If the pin is no longer in the list, nothing is launched. Otherwise the coroutine in
            // the view model's scope gets the found list entry, not the captured pin, plus the
            // text, type and extra.
            if (match != null) {
               CoroutineLauncher.launch(ScopeHolder.scopeOf(vm), null, new MultiStateCoroutine(vm, match, text, type, extra, null, (byte) 7), 3);
            }

            return unit;
         }
         case 5 -> {
            Callbacks onSubmit = (Callbacks) this.capturedFirst;
            MutableState itemSelection = (MutableState) this.capturedSecond;
            String text = (String) first;
            PositionType type = (PositionType) second;
            String extra = (String) third;
            text.getClass();
            type.getClass();
            // Submits first, then clears the selection state; if onSubmit throws, the state stays
            // unchanged.
            onSubmit.invoke(text, type, extra);
            itemSelection.setValue(Boolean.FALSE);
            return unit;
         }
         case 6 -> {
            Set selectedItems = (Set) this.capturedFirst;
            Set availableItems = (Set) this.capturedSecond;
            RowScope container = (RowScope) first;
            Composer provider = (Composer) second;
            int flags = (Integer) third;
            container.getClass();
            if (provider.shouldExecute((flags & 0x11) != 16 ? true : zero != 0, flags & 1)) {
               // The label is "Remove" only when nothing is selected and availableItems is
               // non-empty. Example: selected {} with available {x} gives "Remove"; any selection
               // gives "Get".
               TextRenderer.text(selectedItems.isEmpty() && !((Collection) availableItems).isEmpty() ? "Remove" : "Get", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, provider, 0, 0, 262142);
            } else {
               provider.skipToGroupEnd();
            }

            return unit;
         }
         case 7 -> {
            MapViewModel vm = (MapViewModel) this.capturedFirst;
            State replyKey = (MutableState) this.capturedSecond;
            String text = (String) first;
            ChatItem group = (ChatItem) second;
            boolean extraFlag = (Boolean) third;
            text.getClass();
            // The key is read from state when the callback runs, not when it was composed.
            String key = (String) replyKey.getValue();
            vm.getClass();
            // A key starting with "trk:" replaces the group with null before formatReply; a null
            // key or any other prefix passes the group through. The key and extraFlag go to
            // sendMessage unchanged.
            vm.sendMessage(vm.formatReply(text, key == null || !StringPrefix.startsWith(key, "trk:", false) ? group : noGroup), key, extraFlag);
            return unit;
         }
         case 8 -> {
            Set coverageTiles = (Set) this.capturedFirst;
            State optionStorage = (MutableState) this.capturedSecond;
            RowScope header = (RowScope) first;
            Composer displayName = (Composer) second;
            int flags = (Integer) third;
            header.getClass();
            if (displayName.shouldExecute((flags & 0x11) != 16 ? true : zero != 0, flags & 1)) {
               // Example: 3 tiles with a TileSpec of 20 MB give "Add satellite to 3 tiles (~60
               // MB)"; exactly one tile uses "tile".
               TextRenderer.text("Add satellite to " + coverageTiles.size() + " " + (coverageTiles.size() == 1 ? "tile" : "tiles") + " (~"
                       + coverageTiles.size() * ((TileSpec) optionStorage.getValue()).megabytes + " MB)", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, displayName, 0, 0, 262142);
            } else {
               displayName.skipToGroupEnd();
            }

            return unit;
         }
         case 9 -> {
            Action onUpdate = (Action) this.capturedFirst;
            ClickHandler click = (ClickHandler) this.capturedSecond;
            Modifier modifier = (Modifier) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            // This branch returns a Modifier instead of emitting content, so its work sits in a
            // replace group that is closed before the return.
            composer.startReplaceGroup(759876635);
            Object stateSlot = composer.rememberedValue();
            if (stateSlot == emptyMarker) {
               // Remembered without a key, so the state built from the first onUpdate stays for
               // this call site's lifetime.
               stateSlot = ThreadLocalHolder.wrapAction(onUpdate);
               composer.updateRememberedValue(stateSlot);
            }

            State state = (State) stateSlot;
            Object animatedSlot = composer.rememberedValue();
            // The Animatable starts at the state's Offset read on first composition, using
            // AnimationDefaults' converter and its threshold boxed as an Offset.
            if (animatedSlot == emptyMarker) {
               Object value = state.getValue();
               long packed = ((androidx.compose.ui.geometry.Offset) value).getPackedValue();
               TwoWayConverter converter = AnimationDefaults.converter;
               long threshold = AnimationDefaults.threshold;
               Object visibilityThreshold = PackedOffset.box(threshold);
               animatedSlot = new Animatable(value, converter, visibilityThreshold, "Animatable");
               composer.updateRememberedValue(animatedSlot);
            }

            Animatable animated = (Animatable) animatedSlot;
            boolean animatedChanged = composer.changedInstance(animated);
            Object effect = composer.rememberedValue();
            if (animatedChanged || effect == emptyMarker) {
               effect = new LaunchedBlock(state, animated, null, (byte) 23);
               composer.updateRememberedValue(effect);
            }

            // With Unit as the key, which never changes, the effect launches once and is cancelled
            // only when this leaves the composition.
            ComposeEffects.launchedEffect((Function2) effect, composer, unit);
            // A new KeyedAction is built whenever the animated State object changes, and the
            // Modifier that click builds from it is returned.
            State animState = animated.asState();
            boolean stateChanged = composer.changed(animState);
            Object cacheEntry = composer.rememberedValue();
            if (stateChanged || cacheEntry == emptyMarker) {
               cacheEntry = new KeyedAction(animState, (byte) 0);
               composer.updateRememberedValue(cacheEntry);
            }

            Modifier result = (Modifier) click.invoke((Action) cacheEntry);
            // Must pair with startReplaceGroup before returning, or the composer's group stays
            // open.
            composer.endReplaceGroup();
            return result;
         }
         case 10 -> {
            Spannable text = (Spannable) this.capturedFirst;
            TypefaceHolder buffer = (TypefaceHolder) this.capturedSecond;
            TextSpec spanConfig = (TextSpec) first;
            int start = (Integer) second;
            int end = (Integer) third;
            // Style fields fall back when null: weight to FontWeightRef.regular, style to 0 and
            // stretch to 65535.
            FontFamily fontFamily = spanConfig.fontFamily;
            FontWeight weight = spanConfig.weight;
            FontWeight fontWeight = weight == null ? FontWeightRef.regular : weight;
            FontStyle fontStyle = spanConfig.style;
            int fontStyleInt = fontStyle != null ? fontStyle.getValue() : zero;
            FontSynthesis stretch = spanConfig.stretch;
            int fontStretchInt = stretch != null ? stretch.getValue() : 65535;
            TypefaceCache cache = (TypefaceCache) buffer.cache;
            State resolved = ((TypefaceResolver) cache.resolver).resolve(fontFamily, fontWeight, fontStyleInt, fontStretchInt);
            Typeface typeface;
            // A result that is not Immutable is wrapped in a new CacheEntry chained to the
            // previous cache.fallback, which it replaces as head, and its typeface is used. An
            // Immutable result gives its typeface directly.
            if (!(resolved instanceof TypefaceResult.Immutable)) {
               CacheEntry fallbackEntry = cache.fallback;
               Object entryTypeface = (cache.fallback = new CacheEntry(resolved, fallbackEntry)).typeface;
               entryTypeface.getClass();
               typeface = (Typeface) entryTypeface;
            } else {
               Object value = ((TypefaceResult.Immutable) resolved).getValue();
               value.getClass();
               typeface = (Typeface) value;
            }

            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
            // start..end does not take the typeface.
            text.setSpan(new CustomTypefaceSpan(typeface, (byte) 1), start, end, 33);
            return unit;
         }
         case 11 -> {
            LocationFeed locationSource = (LocationFeed) this.capturedFirst;
            LocationItem listItem = (LocationItem) this.capturedSecond;
            Modifier modifier = (Modifier) first;
            Composer item = (Composer) second;
            ((Integer) third).getClass();
            // Like branch 9, this builds and returns a Modifier inside a replace group.
            item.startReplaceGroup(-102778667);
            Object scopeSlot = item.rememberedValue();
            if (scopeSlot == emptyMarker) {
               // The scope and the null-initialised state below are remembered without keys, so
               // they last as long as this call site.
               scopeSlot = ComposeEffects.rememberScope(item);
               item.updateRememberedValue(scopeSlot);
            }

            ScopeHandle scope = (ScopeHandle) scopeSlot;
            Object stateSlot = item.rememberedValue();
            if (stateSlot == emptyMarker) {
               stateSlot = GeoKt.mutableOf(null);
               item.updateRememberedValue(stateSlot);
            }

            MutableState state = (MutableState) stateSlot;
            // The current locationSource is passed to the pointer handler and is one of its
            // rebuild keys.
            MutableState currentSource = GeoKt.rememberUpdated(locationSource, item);
            boolean itemChanged = item.changed(listItem);
            Object effect = item.rememberedValue();
            if (itemChanged || effect == emptyMarker) {
               effect = new StateLambda2(state, listItem, (byte) 22);
               item.updateRememberedValue(effect);
            }

            // Keyed on listItem: a different item disposes the old effect and runs StateLambda2
            // again.
            ComposeEffects.disposableEffect(listItem, (ClickHandler) effect, item);
            // The handler is rebuilt if the scope instance, the item or the source state changes.
            boolean changed = item.changedInstance(scope) | item.changed(listItem) | item.changed(currentSource);
            Object handler = item.rememberedValue();
            if (changed || handler == emptyMarker) {
               handler = new PointerHandler(scope, state, listItem, currentSource);
               item.updateRememberedValue(handler);
            }

            // listItem is also passed as the pointerInput key, so input handling restarts when the
            // item changes.
            Modifier result = PointerModifiers.pointerInput(emptyModifier, listItem, (PointerInputEventHandler) handler);
            item.endReplaceGroup();
            return result;
         }
         case 12 -> {
            DistanceFormatter formatter = (DistanceFormatter) this.capturedFirst;
            MutableState group = (MutableState) this.capturedSecond;
            FlowRowScope scope = (FlowRowScope) first;
            Composer subscriptions = (Composer) second;
            int flags = (Integer) third;
            scope.getClass();
            if (subscriptions.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               // Fixed options 0, 200, 400, 800 and 1600; 0 is labelled "Off" and the others are
               // the formatter's output for the same number as a double.
               Pair[] options = new Pair[5];
               options[0] = new Pair(0, "Off");
               options[1] = new Pair(200, formatter.format(200.0));
               options[2] = new Pair(400, formatter.format(400.0));
               options[3] = new Pair(800, formatter.format(800.0));
               options[4] = new Pair(1600, formatter.format(1600.0));

               for (Pair option : (List<Pair>) ArrayHelper.asList(options)) {
                  int intervalValue = ((Number) option.getFirst()).intValue();
                  String label = (String) option.getSecond();
                  // Example: with interval 400, only the third row is selected; an interval not in
                  // the list leaves every row unselected.
                  boolean selected = ((IntervalSetting) group.getValue()).interval == intervalValue;
                  // RadioClick is keyed on the option value, so each row's cached click is built
                  // for that row's value and group.
                  boolean changed = subscriptions.changed(intervalValue);
                  Object onSelect = subscriptions.rememberedValue();
                  if (changed || onSelect == emptyMarker) {
                     onSelect = new RadioClick(intervalValue, group, (byte) 1);
                     subscriptions.updateRememberedValue(onSelect);
                  }

                  RadioRow.render(selected, (Action) onSelect, ComposableLambdas.composableLambda(-534714077, new ComposeLambda2(label, (byte) 11), subscriptions), null, false, null, null, null, null, null, null, subscriptions, 384, 4088);
               }
            } else {
               subscriptions.skipToGroupEnd();
            }

            return unit;
         }
         case 13 -> {
            String title = (String) this.capturedFirst;
            List segments = (List) this.capturedSecond;
            LazyItemScope scope = (LazyItemScope) first;
            Composer composer = (Composer) second;
            int flags = (Integer) third;
            scope.getClass();
            if (composer.shouldExecute((flags & 0x11) != 16 ? true : zero != 0, flags & 1)) {
               int segmentCount = segments.size();
               // Example: title "Stops" with 4 segments gives "Stops · 4".
               String label = new StringBuilder(title).append(" \u00b7 ").append(segmentCount).toString();
               long textSize = TextUnits.sp(13);
               FontWeight weight = FontWeightRef.medium;
               long color = ColorUtil.shiftToHighBits(4284905306L);
               TextRenderer.text(label, StringUtils.paddingDefaults(BaseModifier.EMPTY, 0.0F, 10.0F, 0.0F, 2.0F, 5), color, textSize, weight, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Every id outside 0 to 13 lands here.
         default -> {
            StyleFactory option = (StyleFactory) this.capturedFirst;
            DisplayItem display = (DisplayItem) this.capturedSecond;
            RowScope scope = (RowScope) first;
            Composer viewModel = (Composer) second;
            int flags = (Integer) third;
            scope.getClass();
            if (viewModel.shouldExecute((flags & 0x11) != 16 ? true : zero != 0, flags & 1)) {
               String label = option.label;
               // Identity comparison: only when display.groupBy is this same option object is the
               // label bold in a fixed colour; otherwise it uses regular weight and
               // Color2.textPrimary.
               StyleFactory current = display.groupBy;
               FontWeight weight = current == option ? FontWeightRef.bold : FontWeightRef.regular;
               TextRenderer.text(label, null, current == option ? ColorUtil.shiftToHighBits(4284905306L) : Color2.textPrimary, 0L, weight, null, 0L, 0L, 0, false, 0, 0, null, viewModel, 0, 0, 262074);
            } else {
               viewModel.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * Stores the branch id and the two captured objects unchecked, so type errors only surface when
    * invoke runs.
    */
   public ComposeLambda3(Object first, Object second, byte id) {
      super();
      this.id = id;
      this.capturedFirst = first;
      this.capturedSecond = second;
   }
}
