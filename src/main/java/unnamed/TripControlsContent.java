/*
 * Composable content lambda that draws one of three control layouts, chosen by mode. Each
 * constructor fixes the mode: the first gives 0, the one with a trailing int gives 1, and the one
 * whose content slot is a GpsLocation gives 2. Mode 0 shows mark, bearing, readiness and record
 * buttons. Mode 1 hands every field to TripCard.renderCardContent. Mode 2 shows ping, message and
 * terrain buttons. contentSlot holds a Function0 in modes 0 and 1 and a GpsLocation in mode 2, and
 * invoke casts it to match the mode.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;

public final class TripControlsContent implements TwoArgFunction {

   // Selects which set of controls invoke renders.
   public final byte mode;
   /**
    * Current location; a null value disables the buttons that depend on location in modes 0 and 2.
    */
   public final GpsLocation trailSlot;
   public final boolean isRecording;
   public final Function0 markSlot;
   public final Function0 bearingSlot;
   public final Function0 readySlot;
   /**
    * Typed as Object because mode 2 stores a target GpsLocation here, while modes 0 and 1 store
    * the record callback.
    */
   public final Object contentSlot;


   public TripControlsContent(
      Function0 markSlot,
      GpsLocation trailSlot,
      Function0 bearingSlot,
      Function0 readySlot,
      boolean isRecording,
      Function0 contentSlot) {
        this.markSlot = markSlot;
        this.trailSlot = trailSlot;
        this.bearingSlot = bearingSlot;
        this.readySlot = readySlot;
        this.isRecording = isRecording;
        this.contentSlot = contentSlot;
        // Modes are fixed at construction, and nothing reassigns them.
        mode = 0;
   }

   public TripControlsContent(
       GpsLocation trailSlot,
       boolean isRecording,
       Function0 markSlot,
       Function0 bearingSlot,
       Function0 readySlot,
       Function0 contentSlot,
       int flags) {
        this.trailSlot = trailSlot;
        this.isRecording = isRecording;
        this.markSlot = markSlot;
        this.bearingSlot = bearingSlot;
        this.readySlot = readySlot;
        this.contentSlot = contentSlot;
        mode = 1;
   }

   public TripControlsContent(
       Function0 markSlot,
       Function0 bearingSlot,
       Function0 readySlot,
       GpsLocation trailSlot,
       GpsLocation contentSlot,
       boolean isRecording) {
      this.markSlot = markSlot;
      this.bearingSlot = bearingSlot;
      this.readySlot = readySlot;
      this.trailSlot = trailSlot;
      this.contentSlot = contentSlot;
      this.isRecording = isRecording;
      mode = 2;
   }


   @Override
   public final Object invoke(Object composer, Object changed) {
      GpsLocation location = this.trailSlot;
      Unit unit = Unit.INSTANCE;
      Object content = this.contentSlot;
      // Each branch casts the Object arguments itself; any mode other than 0 and 1 takes the
      // default branch, which is mode 2 for the three constructors.
      switch (this.mode) {
         case 0:
            {
               Function0 recordSlot = (Function0) content;
               Composer uiComposer = (Composer) composer;
               int changedFlags = (Integer) changed;
               // Passes whether the low two bits of changed differ from 2, along with bit 0; when
               // shouldExecute declines, the else branch skips to the group end so the earlier
               // output is kept.
               if (uiComposer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                  ImageVector markIcon = AppUtils.getAddLocationAltIcon();
                  // Marking needs a known location, so the button is enabled only when trailSlot
                  // is non-null.
                  boolean markEnabled = location != null;
                  ControlButtons.ControlButton(markIcon, "Mark here",
                          markSlot, null, markEnabled, false,
                          0L, uiComposer, 48, 104);
                  ImageVector exploreIcon = ExploreIconHolder.explore;
                  // The icon is built on the first render that finds the static holder empty and
                  // is cached there, so later renders reuse the same ImageVector.
                  if (exploreIcon == null) {
                     // A 24 by 24 vector named Filled.Explore, filled with the default solid
                     // colour, built from the path commands below.
                     ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Explore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                     int defaults = Dimens.DEFAULT;
                     SolidColor fill = new SolidColor(Color2.DEFAULT);
                     MultiStateHolder path = new MultiStateHolder((byte) 16);
                     path.moveTo(12.0F, 10.9F);
                     path.addConicTo(-0.61F, 0.0F, -1.1F, 0.49F, -1.1F, 1.1F);
                     path.addSmoothCurveTo(0.49F, 1.1F, 1.1F, 1.1F);
                     path.addConicTo(0.61F, 0.0F, 1.1F, -0.49F, 1.1F, -1.1F);
                     path.addSmoothCurveTo(-0.49F, -1.1F, -1.1F, -1.1F);
                     path.addEmptyOp();
                     path.addQuadTo(12.0F, 2.0F);
                     path.addCubicTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                     path.addSmoothCurveTo(4.48F, 10.0F, 10.0F, 10.0F);
                     path.addSmoothCurveTo(10.0F, -4.48F, 10.0F, -10.0F);
                     path.addArcTo(17.52F, 2.0F, 12.0F, 2.0F);
                     path.addEmptyOp();
                     path.addQuadTo(14.19F, 14.19F);
                     path.addLineTo(6.0F, 18.0F);
                     path.addMoveTo(3.81F, -8.19F);
                     path.addLineTo(18.0F, 6.0F);
                     path.addMoveTo(-3.81F, 8.19F);
                     path.addEmptyOp();
                     ImageVectorBuilder.addPath(builder, (ArrayList) path.payload, fill);
                     exploreIcon = builder.build();
                     ExploreIconHolder.explore = exploreIcon;
                  }

                  // Bearing, like marking, requires a location.
                  boolean bearingEnabled = location != null;
                  ControlButtons.ControlButton(exploreIcon, "Bearing",
                          bearingSlot, null, bearingEnabled, false,
                          0L, uiComposer, 48, 104);
                  ImageVector checklistIcon = ReadyIcons.checklist;
                  // Cached the same way as the explore icon, but in ReadyIcons.checklist.
                  if (checklistIcon == null) {
                     ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Checklist", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                     int defaults = Dimens.DEFAULT;
                     SolidColor fill = new SolidColor(Color2.DEFAULT);
                     MultiStateHolder path = new MultiStateHolder((byte) 16);
                     path.addQuadTo(22.0F, 7.0F);
                     path.addHorizontalLineRelative(-9.0F);
                     path.addVerticalLineRelative(2.0F);
                     path.addHorizontalLineRelative(9.0F);
                     path.addVerticalLineTo(7.0F);
                     path.addEmptyOp();
                     path.addQuadTo(22.0F, 15.0F);
                     path.addHorizontalLineRelative(-9.0F);
                     path.addVerticalLineRelative(2.0F);
                     path.addHorizontalLineRelative(9.0F);
                     path.addVerticalLineTo(15.0F);
                     path.addEmptyOp();
                     path.addQuadTo(5.54F, 11.0F);
                     path.addLineTo(2.0F, 7.46F);
                     path.addMoveTo(1.41F, -1.41F);
                     path.addMoveTo(2.12F, 2.12F);
                     path.addMoveTo(4.24F, -4.24F);
                     path.addMoveTo(1.41F, 1.41F);
                     path.addLineTo(5.54F, 11.0F);
                     path.addEmptyOp();
                     path.addQuadTo(5.54F, 19.0F);
                     path.addLineTo(2.0F, 15.46F);
                     path.addMoveTo(1.41F, -1.41F);
                     path.addMoveTo(2.12F, 2.12F);
                     path.addMoveTo(4.24F, -4.24F);
                     path.addMoveTo(1.41F, 1.41F);
                     path.addLineTo(5.54F, 19.0F);
                     path.addEmptyOp();
                     ImageVectorBuilder.addPath(builder, (ArrayList) path.payload, fill);
                     checklistIcon = builder.build();
                     ReadyIcons.checklist = checklistIcon;
                  }

                  // Unlike the two buttons above, this one gets a literal false in place of a
                  // location check, and 120 instead of 104 as its last argument.
                  ControlButtons.ControlButton(checklistIcon, "Ready?", readySlot,
                          null, false, false,
                          0L, uiComposer, 48, 120);
                  ImageVector recordIcon = AppSupport.firstSpec();
                  // isRecording picks the label, End trip while recording and Record trip
                  // otherwise, and is also passed to the button as a separate argument.
                  boolean recording = this.isRecording;
                  ControlButtons.ControlButton(recordIcon,
                          recording ? "End trip" : "Record trip", recordSlot,
                          null, false, recording, 0L, uiComposer,
                          0, 88);
               } else {
                  uiComposer.skipToGroupEnd();
               }
               // Each branch returns Unit whether or not it drew anything.
               return unit;
            }
         case 1:
            {
               Function0 recordSlot = (Function0) content;
               Composer uiComposer = (Composer) composer;
               // Mode 1 draws nothing itself: every slot, including the record callback from
               // contentSlot, goes to TripCard.renderCardContent with flags from
               // ScopeUtils.spreadBits; changed is not read in this branch.
               int flags = ScopeUtils.spreadBits(221185);
               TripCard.renderCardContent(this.trailSlot, this.isRecording, markSlot, bearingSlot, readySlot,
                       recordSlot, uiComposer, flags);
               return unit;
            }
         default:
            {
               // In mode 2, contentSlot holds the target location rather than a callback.
               GpsLocation target = (GpsLocation) content;
               Composer uiComposer = (Composer) composer;
               int changedFlags = (Integer) changed;
               if (uiComposer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                  // The slot names do not follow the labels here: Ping calls markSlot, Message
                  // calls bearingSlot and Terrain calls readySlot.
                  ControlButtons.ControlButton(RequestFactory.create(), "Ping",
                          markSlot, null, false, false,
                          0L, uiComposer, 48, 120);
                  ControlButtons.ControlButton(MessageIcons.icon(), "Message",
                          bearingSlot, null, false, false, 0L,
                          uiComposer, 48, 120);
                  ImageVector terrainIcon = DefaultIcons.terrain();
                  // Terrain needs both the current location and a target, so it stays disabled
                  // when either one is null.
                  boolean terrainEnabled = location != null && target != null;
                  ControlButtons.ControlButton(terrainIcon, "Terrain", readySlot,
                          null, terrainEnabled,
                          this.isRecording, 0L, uiComposer, 48, 72);
               } else {
                  uiComposer.skipToGroupEnd();
               }
               return unit;
            }
      }
   }
}
