/*
 * A tree of attribute/value messages that can be written to and read from an Android Parcel. Each
 * node holds a nullable attribute, a nullable value and a list of child nodes. Instances are built
 * only from a Parcel, and the child list is read recursively through CREATOR. findValue and
 * hasAttribute check the node itself first, then search its children depth-first.
 */
package periphery.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

class PeripheryDeviceMessage(parcel: Parcel) : Parcelable {

    /**
     * Parcel fields are positional, so this read order (attribute, value, child list) must match
     * writeToParcel exactly.
     */
    var attribute = parcel.readString()
    var value = parcel.readString()
    /**
     * The !! throws if the parcel carries a null-list marker; writeToParcel writes a non-null
     * list, so a parcel it produced passes.
     */
    var internalMessageList: ArrayList<PeripheryDeviceMessage> = parcel.createTypedArrayList(CREATOR)!!

    /**
     * Returns "" both for a matching node whose value is null and when nothing matches;
     * hasAttribute tells a missing attribute from an empty value.
     */
    fun findValue(attribute: String): String {
        return if (this.attribute == attribute) {
            return value ?: ""
        } else {
            findValueIn(internalMessageList, attribute)
        }
    }

    // Depth-first search through the nested messages; the first non-empty match wins.
    fun findValueIn(
        internalMessageList: ArrayList<PeripheryDeviceMessage>,
        attr: String
    ): String {
        var value = ""
        for (message in internalMessageList) {

            // A match at this level ends the scan even if its value is empty. Through the string
            // template, a null value becomes the text "null", unlike findValue on the node itself.
            if (message.attribute == attr) {
                value = "${message.value}"
                break
            }
            // A result from deeper down stops the scan only when non-empty. Example: searching X
            // in [A with children [X=""], X="5"] finds "" under A, moves on and returns "5".
            if (message.internalMessageList.size > 0) {
                value = findValueIn(message.internalMessageList, attr)
                if (value.isNotEmpty()) {
                    break
                }
            }
        }

        return value
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(attribute)
        dest.writeString(value)
        dest.writeTypedList(internalMessageList)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun hasAttribute(attribute: String): Boolean {
        return if (this.attribute == attribute) {
            true
        } else {
            hasAttributeIn(internalMessageList, attribute)
        }
    }

    /**
     * Same pre-order walk as findValueIn, but any match counts, including one with a null or empty
     * value.
     */
    private fun hasAttributeIn(
        list: ArrayList<PeripheryDeviceMessage>,
        attr: String
    ): Boolean {
        for (i in list) {
            if (i.attribute == attr) {
                return true
            } else if (i.internalMessageList.isNotEmpty() && hasAttributeIn(i.internalMessageList, attr)) {
                return true
            }
        }
        return false
    }

    /**
     * ArrayList equality calls equals on each child in order, so whole subtrees must match, child
     * order included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PeripheryDeviceMessage) {
            return false
        }
        return attribute == other.attribute &&
                value == other.value &&
                internalMessageList == other.internalMessageList
    }

    override fun hashCode(): Int {
        var result = attribute?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + internalMessageList.hashCode()
        return result
    }

    override fun toString(): String {
        return "PeripheryDeviceMessage(attribute=$attribute, value=$value, internalMessageList=$internalMessageList)"
    }

    /**
     * The companion named CREATOR becomes the static CREATOR field that Android looks up for
     * Parcelable types, and the constructor passes it to read each child list.
     */
    companion object CREATOR : Parcelable.Creator<PeripheryDeviceMessage> {
        override fun createFromParcel(parcel: Parcel): PeripheryDeviceMessage {
            return PeripheryDeviceMessage(parcel)
        }

        override fun newArray(size: Int): Array<PeripheryDeviceMessage?> {
            return arrayOfNulls(size)
        }
    }
}
