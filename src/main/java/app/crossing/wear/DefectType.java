/*
 * Lists the measured parameters a track reading can carry, each built with a string array and a
 * Russian display label, and only the label is kept in text. UNKNOW gets an empty array and a
 * label for a parameter that is not determined.
 */
package app.crossing.wear;

public enum DefectType {
    WIDTH( new String[] {" s", " sh:"}, "Ширина колеи"),
    ELEVATION( new String[] {" v", " voz:"}, "Возвышение"),
    KONTROLNOYE_1472(  new String[] {" rs_1:", " r1"}, "Расстояние контррельс - сердечник крестовины"),
    KONTROLNOYE_1435(  new String[] {" rs_2:", " r2" }, "Расстояние контррельс - усовик"),
    ZHELOB_1(  new String[] {" jl1:", " j1" }, "Желоб в контррельсе"),
    ZHELOB_2( new String[] {" jl2:", " j2"}, "Желоб в крестовине"),
    IZNOS_BOKOVOY( new String[] {" i:", " i"}, "Боковой износ"),
    IZNOS_VERTIKALNIJ(  new String[] {" iv:", " iv"}, "Вертикальный износ"),
    PONIZHENIJE( new String[] {" pon:", " pon"}, "Понижение"),
    ORDINATA(  new String[] {" o:", " o"}, "Ордината"),
    UNKNOW(  new String[0],  "Параметр не определен");

    /**
     * Public and not final, so any caller can replace a constant's label for the rest of the
     * process.
     */
    public String text;

    /**
     * Only label reaches a field; value is not stored.
     */
    DefectType(String[] value, String label) {

        this.text = label;
    }

}
