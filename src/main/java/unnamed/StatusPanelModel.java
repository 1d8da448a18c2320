/*
 * An immutable value given to StatusPanel: one StatusColor per link plus the GPS line text, all
 * set once in the constructor.
 */
package unnamed;

/** The map's status panel: the colour of each link (GPS, map, internet, radio) and the GPS text. */
public final class StatusPanelModel {
    public final StatusColor gpsColor;
    public final String gpsText;
    public final StatusColor mapColor;
    public final StatusColor netColor;
    public final StatusColor radioColor;

    public StatusPanelModel(StatusColor gpsColor, String gpsText, StatusColor mapColor, StatusColor netColor, StatusColor radioColor) {
        this.gpsColor = gpsColor;
        this.gpsText = gpsText;
        this.mapColor = mapColor;
        this.netColor = netColor;
        this.radioColor = radioColor;
    }
}
