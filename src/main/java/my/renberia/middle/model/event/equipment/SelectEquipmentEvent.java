/*
 * Event carrying the name and id of a selected piece of equipment.
 */
package my.renberia.middle.model.event.equipment;

public class SelectEquipmentEvent {

    public String name;
    public String id;

    public SelectEquipmentEvent(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
