/*
 * Turns each PeripheryDeviceMessage into calls on responseObserver, naming the device by the value
 * of its DEVICE_NAME attribute. onData first reports any connection state through
 * handleConnectState, then picks one branch: a power reading, a block of mapped attributes that
 * convertDataMessage expands through the IntegrationAdapter, a temperature string, a progress
 * number or a calibration file parsed with Gson. The branches are tried in that order, so a
 * message that fits several is reported only through the first. The handler holds no state beyond
 * the observer and the converter fixed at construction.
 */
package app.ble.parameter.mapping;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import app.ble.calibration.ParameterKind;
import app.ble.calibration.PeripheryCalibrationData;
import app.ble.listener.DataListener;
import app.ble.parameter.ParameterCallback;
import app.ble.parameter.ParameterKey;
import periphery.message.PeripheryDeviceMessage;

import java.util.HashMap;

/**
 * Declared open and generic in T, the ParameterCallback type that every result is delivered to.
 */
open class DeviceMessageHandler<T : ParameterCallback>(val responseObserver: T) :
    DataListener<T> {
    /**
     * Created once per handler; convertDataMessage sends every nested attribute-value pair through
     * it.
     */
    val dataConverter = IntegrationAdapter()

    /**
     * The connection-state check is independent of what follows, so one message can produce both a
     * connection callback and a data callback.
     */
    override fun onData(peripheryDeviceMessage: PeripheryDeviceMessage) {
        if (hasConnectState(peripheryDeviceMessage)) {
            handleConnectState(peripheryDeviceMessage)
        }

        // Both POWER and POWER_VALUE must be present; a message carrying only one of them falls
        // through to the other checks.
        val isMeasurementData =
            peripheryDeviceMessage.hasAttribute(ParameterKey.POWER.code.toString()) && peripheryDeviceMessage.hasAttribute(
                ParameterKey.POWER_VALUE.code.toString()
            )

        if (!isMeasurementData) {
            // Any IdMapping id among the attributes sends the whole message to convertDataMessage,
            // ahead of the temperature, progress and file checks.
            val showDataMessage = IdMapping.values().any {
                peripheryDeviceMessage.hasAttribute(it.id.toString())
            }

            if (showDataMessage) {
                convertDataMessage(peripheryDeviceMessage)
            } else if (peripheryDeviceMessage.hasAttribute(ParameterKey.TEMPERATURE.code.toString()) && peripheryDeviceMessage.hasAttribute(
                    ParameterKey.TEMPERATURE_VALUE.code.toString()
                )
            ) {
                // The temperature is forwarded as the raw string, without parsing.
                responseObserver.setStringValue(
                    peripheryDeviceMessage.findValue(ParameterKind.DEVICE_NAME.code.toString()),
                    peripheryDeviceMessage.findValue(ParameterKey.TEMPERATURE_VALUE.code.toString())
                )
            } else if (peripheryDeviceMessage.hasAttribute(ParameterKey.PROGRESS.code.toString())) {
                val progressValue = peripheryDeviceMessage.findValue(ParameterKey.PROGRESS.code.toString())
                var progress = 0.0
                try {
                    // For example "42.5" becomes 42.5; the catch covers any Exception, not just
                    // number-format errors.
                    progress = progressValue.toDouble()
                } catch (e: Exception) {
                    // Unparsable progress is reported as 0.0.
                }
                responseObserver.setDoubleValue(
                    peripheryDeviceMessage.findValue(ParameterKind.DEVICE_NAME.code.toString()),
                    progress
                )
            } else if (peripheryDeviceMessage.hasAttribute(ParameterKey.INFORMATION_FILE.code.toString())) {
                val value =
                    peripheryDeviceMessage.findValue(ParameterKey.INFORMATION_FILE.code.toString())
                // A null result from Gson, or a value it cannot parse, fires no calibration callback.
                val calibrationData = try {
                    Gson().fromJson(value, PeripheryCalibrationData::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                calibrationData
                    ?.let {
                        // The device name is looked up only when parsing produced an object.
                        responseObserver.setCalibrationData(
                            peripheryDeviceMessage.findValue(ParameterKind.DEVICE_NAME.code.toString()),
                            it
                        )
                    }
            }
        } else {
            val powerPercent = peripheryDeviceMessage.findValue(ParameterKey.POWER_VALUE.code.toString())
            // Every '%' is removed, so "85%" becomes "85" and then 85; any other stray character,
            // such as the space in "85 %", makes toInt fail and the reported power 0.
            val formattedValue = powerPercent.splitToSequence("%").joinToString("")
            var power = 0
            try {
                power = formattedValue.toInt()
            } catch (e: NumberFormatException) {
                // Unparsable power is reported as 0.
            }
            responseObserver.setIntValue(
                peripheryDeviceMessage.findValue(ParameterKind.DEVICE_NAME.code.toString()),
                power
            )
        }
    }

    /**
     * Reads only the first internal message: its attribute names the device, and each of its
     * children adds the pairs that dataConverter expands, all merged into one map where later
     * children overwrite earlier keys.
     */
    private fun convertDataMessage(peripheryDeviceMessage: PeripheryDeviceMessage) {
        // Guards the [0] index below; an empty list sends no callback at all.
        if (peripheryDeviceMessage.internalMessageList.isEmpty()) {
            return
        }
        try {
            val deviceName =
                peripheryDeviceMessage.internalMessageList[0].attribute

            val map = HashMap<String, String>()
            // With no children the map stays empty and setValues still receives it.
            peripheryDeviceMessage.internalMessageList[0].internalMessageList.forEach {
                if (deviceName != null && it.attribute != null && it.value != null) {
                    map.putAll(
                        dataConverter.convertAttributes(
                            deviceName,
                            it.attribute!!,
                            it.value!!
                        )
                    )
                } else {
                    // This non-local return leaves convertDataMessage itself, so a null device
                    // name or a single incomplete child discards the whole message, including
                    // pairs already merged, and setValues is not called.
                    return
                }
            }

            responseObserver.setValues(map)
        } catch (e: NumberFormatException) {
            Log.d("DeviceServiceLibrary", "convertDataMessage $e")
        }
    }

    /**
     * Every callback receives the DEVICE_NAME value; state "0", "1" and "2" select onWarning,
     * onError and onMessage, and any other value calls nothing.
     */
    fun handleConnectState(peripheryDeviceMessage: PeripheryDeviceMessage) {
        val accountId = peripheryDeviceMessage.findValue(ParameterKind.DEVICE_NAME.code.toString())
        when (peripheryDeviceMessage.findValue(ParameterKind.CONNECT_STATE.code.toString())) {
            "0" -> {
                responseObserver.onWarning(accountId)
            }
            "1" -> {
                responseObserver.onError(accountId)
            }
            "2" -> {
                responseObserver.onMessage(accountId)
            }
        }
    }

    /**
     * True whenever the CONNECT_STATE attribute is present, whatever its value; onData uses it to
     * decide whether handleConnectState runs.
     */
    fun hasConnectState(peripheryDeviceMessage: PeripheryDeviceMessage) =
        peripheryDeviceMessage.hasAttribute(ParameterKind.CONNECT_STATE.code.toString())
}
