/*
 * Name, type and value of one config entry, printed under the label Information.
 */
package app.remoteconfig2

data class ConfigInformation(val name: String, val type: String, val value: String){



    override fun toString(): String {
        return "Information(name=$name, type=$type, value=$value)"
    }
}
