package unnamed;

import java.util.Map;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Display labels for place kinds, and the sheet for looking places up near a point.
 */
public abstract class PlaceLabels {
    public static final Map placeLabels = bm1.f(
            new q22("summit", "Summit"),
            new q22("spring", "Spring"),
            new q22("water", "Water"),
            new q22("stream", "Creek"),
            new q22("mine", "Mine"),
            new q22("locale", "Place"),
            new q22("district", "District"),
            new q22("area", "Area"),
            new q22("pass", "Pass"),
            new q22("road", "Forest road"),
            new q22("trail", "Forest trail")
    );

    /**
     * Bottom sheet for a place lookup at the given coordinates. It remembers the query text and the
     * results, and reruns the lookup whenever the query changes.
     */
    public static final void PlaceMap(Double cueName, Double anchor, nn0 options, boolean duplicates,
                                      jn0 voiceMarkup, ym0 modifier, ComposableLambda recenterFloat,
                                      Composer sheet, int tracker) {
        sheet.startRestartGroup(1937245260);
        // Each parameter takes two bits of the change mask: the higher bit when it changed, the
        // lower when it didn't.
        int remembered = tracker | (sheet.changed(cueName) ? 4 : 2) | (sheet.changed(anchor) ? 32 : 16)
                | (sheet.changed(options) ? 256 : 128) | (sheet.changed(duplicates) ? 2048 : 1024)
                | (sheet.changedInstance(voiceMarkup) ? 16384 : 8192);
        // When no tracked input changed and the sheet can skip, the body is skipped and its
        // previous output is kept.
        if (sheet.shouldExecute((0x92493 & remembered) != 599186, remembered & 1)) {
            Object closing = sheet.rememberedValue();
            Object remembered1 = Composer.Companion.getEmpty();
            // The sentinel from rememberedValue() marks a slot filled for the first time; the created state is
            // stored so later passes reuse it.
            if (closing == remembered1) {
                closing = wt3.f("");
                sheet.updateRememberedValue(closing);
            }
            MutableState canceled = (MutableState) closing;
            Object sourceName = sheet.rememberedValue();
            if (sourceName == remembered1) {
                sourceName = wt3.f(CollectionsKt.emptyList());
                sheet.updateRememberedValue(sourceName);
            }
            MutableState handle = (MutableState) sourceName;
            Object index = sheet.rememberedValue();
            if (index == remembered1) {
                index = new ma3();
                sheet.updateRememberedValue(index);
            }
            ma3 source = (ma3) index;
            String lastIndex = (String) canceled.getValue();
            // a new lookup effect when the coordinates or the lookup function changed
            boolean remoteHost = (remembered & 0xe) == 4
                    || (remembered & 0x380) == 256
                    || (remembered & 0x70) == 32;
            Object scriptMarkup = sheet.rememberedValue();
            // A fresh lookup effect is only built when the coordinates or the lookup function
            // changed, so an unchanged query doesn't restart the lookup.
            if (remoteHost || scriptMarkup == remembered1) {
                scriptMarkup = new mk1(options, cueName, anchor, canceled, handle, null);
                sheet.updateRememberedValue(scriptMarkup);
            }
            // Keyed on the query text, so editing the query reruns the lookup.
            et3.d((nn0) scriptMarkup, sheet, lastIndex);
            lq1.a(modifier, null, lq1.f(6, 2, sheet, true), 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    ev3.e(907791658, new bl2(duplicates, voiceMarkup, cueName, anchor, source, canceled,
                            recenterFloat, handle), sheet), sheet, 6);
        } else {
            sheet.skipToGroupEnd();
        }
        ScopeUpdateScope attachedEventy = sheet.endRestartGroup();
        if (attachedEventy != null) {
            // The stored call lets the sheet rerun this function with the same arguments when it
            // needs updating.
            attachedEventy.updateScope(new cl2(cueName, anchor, options, duplicates, voiceMarkup, modifier,
                    recenterFloat, tracker));
        }
    }
}
