/*
 * Defines a fixed set of measurement points for wear readings, each with a Russian display label.
 * Judging by the labels, the points lie along the track and on a switch: the stock rail joint, the
 * switch point and its heel, the lead curve and the frog. Each constant passes its label to the
 * constructor once, when the class is initialised, and the label is stored in the public text
 * field. Callers pick a point by constant and read text to show it.
 */
package app.crossing.wear;

/**
 * Java assigns ordinal() and the values() order from the declaration order, so inserting or moving
 * a constant changes both for every constant after it. name() and valueOf use the identifiers
 * exactly as written, so valueOf("Styk") resolves but valueOf("STYK") throws
 * IllegalArgumentException.
 */
public enum WearLocation {
    /**
     * Its label means that the location has not been determined. As the first constant it has
     * ordinal 0 and comes first in values().
     */
    UNKNOW("Место не определено"),

    /**
     * Its label refers to ordinary track measurements rather than a particular point on the
     * switch.
     */
    WAY("Путевые измерения"),
    Styk("Передний стык рамного рельса"),
    OtOstryaOstryaka1000("1000 метров от стрия остряка"),
    Ostriak("В острие остряка"),
    KorenOstryakaPryamoy("В корне остряка (прямое направление)"),
    KorenOstryakaBokovoy("В корне остряка (боковое направление)"),

    SeredinaPerevodnoj("В середине переводной кривой"),
    PerednijViletKrestovynyPryamoy("Передний вылет крестовины (прямое напраление)"),
    PerednijViletKrestovynyBokovoy("Передний вылет крестовины (боковое направление)"),
    KrestovynaPryamoy("В крестовине (прямое напраление)"),
    KrestovynaBokovoy("В крестовине (боковое направление)"),
    ZadnijViletKrestovynyPryamoy("Задний вылет крестовины (прямое напраление)"),
    ZadnijViletKrestovynyBokovoy("Задний вылет крестовины (боковое направление)"),
    OstriakPryamoy("Остряк (прямое напраление)"),
    OstriakBokovoy("Остряк (боковое направление)"),
    RamniyRelsPryamoy("Рамный рельс (прямое напраление)"),
    RamniyRelsBokovoy("Рамный рельс (боковое направление)"),
    IznosSerdechnika("В крестовине(Износ сердечника)"),
    IznosUsovik("В крестовине(Износ усовика)"),
    PonizhenieOstriak("Понижение остряка против рамного"),
    NeprileganijeOstryakaKRamnomu("Неприлегание остряка к рамному рельсу"),
    NeprileganijeOstryakaKPodushkam("Неприлегание остряка к подушкам"),

    /**
     * These ten points give ordinates measured from the switch point heel. The labels run at 2 m
     * steps from 2 m to 16 m, between a start point at the heel and an end point.
     */
    OrdinataStart("Ордината в корне остряка"),
    Ordinata2m("Ордината в 2 м от корня остряка"),
    Ordinata4m("Ордината в 4 м от корня остряка"),
    Ordinata6m("Ордината в 6 м от корня остряка"),
    Ordinata8m("Ордината в 8 м от корня остряка"),
    Ordinata10m("Ордината в 10 м от корня остряка"),
    Ordinata12m("Ордината в 12 м от корня остряка"),
    Ordinata14m("Ордината в 14 м от корня остряка"),
    Ordinata16m("Ордината в 16 м от корня остряка"),
    OrdinataEnd("Ордината в конце"),

    KrestovynaSerdechnyk("Износ сердечника крестовины"),
    KrestovynaUsovykPryamoy("Износ усовика крестовины (прямое напраление)"),
    KrestovynaUsovykBokovoy("Износ усовика крестовины (боковое направление))"),
    /**
     * The labels pair each section with a straight and a diverging direction. These points cover
     * the lowering of the switch point at its tip and at the 5, 10, 15 and 20 mm sections, and at
     * 50 mm and over.
     */
    OstriakPrP0("Понижение остряка в острие (прямое напраление)"),
    OstriakBokP0("Понижение остряка в острие (боковое направление)"),
    OstriakPrP5("Понижение остряка в сечении 5мм (прямое напраление)"),
    OstriakBokP5("Понижение остряка в сечении 5мм (боковое направление)"),
    OstriakPrP10("Понижение остряка в сечении 10мм (прямое напраление)"),
    OstriakBokP10("Понижение остряка в сечении 10мм (боковое направление)"),
    OstriakPrP15("Понижение остряка в сечении 15мм (прямое напраление)"),
    OstriakBokP15("Понижение остряка в сечении 15мм (боковое направление)"),
    OstriakPrP20("Понижение остряка в сечении 20мм (прямое напраление)"),
    OstriakBokP20("Понижение остряка в сечении 20мм (боковое направление)"),
    OstriakPrP50("Понижение остряка в сечении 50мм и более (прямое напраление)"),
    OstriakBokP50("Понижение остряка в сечении 50мм и более (боковое направление)"),
    /**
     * By their labels, these points record side wear of the switch point where the rail head is 20
     * mm or 50 mm wide, in each direction.
     */
    OstriakPrS20("Боковой износ остряка в сечении, где ширина головки 20 мм (прямое напраление))"),
    OstriakBokS20("Боковой износ остряка в сечении, где ширина головки 20 мм (боковое направление)"),
    OstriakPrS50("Боковой износ остряка в сечении, где ширина головки 50 мм (прямое напраление)"),
    OstriakBokS50("Боковой износ остряка в сечении, где ширина головки 50 мм (боковое направление)"),

    /**
     * From here the labels split locations by left and right direction instead of straight and
     * diverging.
     */
    KorenOstryakaLevyj("В корне остряка (левое направление)"),
    KorenOstryakaPravyj("В корне остряка (правое направление)"),
    SeredinaPerevodnojLevyj("Середина переводной кривой (левое направление)"),
    SeredinaPerevodnojPravyj("Середина переводной кривой (правое направление)"),
    PerednijViletKrestovynyLevyj("Передний вылет крестовины (левое направление)"),
    PerednijViletKrestovynyPravyj("Передний вылет крестовины (правое направление)"),
    ZadnyjViletKrestovynyLevyj("Задний вылет крестовины (левое направление"),
    ZadnyjViletKrestovynyPravyj("Задний вылет крестовины (правое направление)"),
    KrestovynaLevyj("В крестовине (левое направление)"),
    KrestovynaPravyj("В крестовине (правое направление)"),
    /**
     * The labels mark these points with A or B and then a direction, which gives four points for
     * each location.
     */
    StykPryamoyA("Передний стык рамного рельс (А прямое направление)"),
    StykBokovoyA("Передний стык рамного рельс (А боковое направление)"),
    StykPryamoyB("Передний стык рамного рельс (B прямое направление)"),
    StykBokovoyB("Передний стык рамного рельс (B боковое направление)"),
    OstryakPryamoyA("У остряка (А прямое направление)"),
    OstryakBokovoyA("У остряка (А боковое направление)"),
    OstryakPryamoyB("У остряка (B прямое направление)"),
    OstryakBokovoyB("У остряка (B боковое направление)"),
    KorenOstryakaPryamoyA("В корне остряка (А прямое направление)"),
    KorenOstryakaBokovoyA("В корне остряка (А боковое направление)"),
    KorenOstryakaPryamoyB("В корне остряка (B прямое направление)"),
    KorenOstryakaBokovoyB("В корне остряка (B боковое направление)"),
    ZadnyjViletKrestovynyPryamoyA("Задний вылет крестовины (А прямое направление)"),
    ZadnyjViletKrestovynyBokovoyA("Задний вылет крестовины (А боковое направление)"),
    ZadnyjViletKrestovynyPryamoyB("Задний вылет крестовины (B прямое направление)"),
    ZadnyjViletKrestovynyBokovoyB("Задний вылет крестовины (B боковое направление)"),
    KrestovynaPryamoyA("В крестовине (А прямое направление)"),
    KrestovynaBokovoyA("В крестовине (А боковое направление)"),
    KrestovynaPryamoyB("В крестовине (B прямое направление)"),
    KrestovynaBokovoyB("В крестовине (B боковое направление)"),
    /**
     * The labels number two front frog overhang points, №1 and №2, for each combination of A or B
     * and left or right.
     */
    PerednyjViletKrestovynyLevyjA1("Передний вылет крестовины №1 (А левое направление)"),
    PerednyjViletKrestovynyLevyjA2("Передний вылет крестовины №2 (А левое направление)"),
    PerednyjViletKrestovynyPravyjA1("Передний вылет крестовины №1 (A правое направление)"),
    PerednyjViletKrestovynyPravyjA2("Передний вылет крестовины №2 (A правое направление)"),
    PerednyjViletKrestovynyLevyjB1("Передний вылет крестовины №1 (B левое направление)"),
    PerednyjViletKrestovynyLevyjB2("Передний вылет крестовины №2 (B левое направление)"),
    PerednyjViletKrestovynyPravyjB1("Передний вылет крестовины №1 (B правое направление)"),
    PerednyjViletKrestovynyPravyjB2("Передний вылет крестовины №2 (B правое направление)"),
    ZadnyjViletKrestovynyPravyjA("Задний вылет крестовины (А правое направление)"),
    ZadnyjViletKrestovynyLevyjA("Задний вылет крестовины (А левое направление)"),
    ZadnyjViletKrestovynyPravyjB("Задний вылет крестовины (B правое направление)"),
    ZadnyjViletKrestovynyLevyjB("Задний вылет крестовины (B левое направление)"),
    KrestovynaPravyjA("В крестовине (А правое направление)"),
    KrestovynaLevyjA("В крестовине (А левое направление)"),
    KrestovynaPravyjB("В крестовине (B правое направление)"),
    /**
     * Java allows the trailing comma before the semicolon that ends the constant list.
     */
    KrestovynaLevyjB("В крестовине (B левое направление)"),;

    /**
     * Each constant is a single shared instance and this field is not final. Assigning to text
     * therefore changes the label for that constant everywhere it is used.
     */
    public String text;

    /**
     * Enum constructors are implicitly private. This one runs exactly once for each constant,
     * during class initialisation.
     */
    WearLocation(String label) {
        this.text = label;
    }
}
