/*
 * Builds the default dock list from a bundled JSON asset. The asset text is decoded as a list of
 * DTOs with the file data source's Json instance. Each DTO is then mapped to a
 * DockPanelApplication that keeps only its id and entry path.
 */
package app.sync5

import apps.DockPanelApplication
import app.widget3.DefaultDockPanelApplicationDto
import assets.AssetsPicker
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class LoadDefaultDockAppsCoroutine(
    private val loader: AppLauncherRepository
) {
    suspend operator fun invoke(): List<DockPanelApplication> {
        val dataSource = loader.fileLocalDataSource
        // The fourth and third fields are cast, and a ClassCastException follows if they hold
        // other types.
        val json = dataSource.fourth as Json
        // Reads the bundled asset as UTF-8 text and closes the stream afterwards
        val text = (dataSource.third as AssetsPicker).context.assets.open(DOCK_APPS)
            .bufferedReader(Charsets.UTF_8)
            .use { it.readText() }
        // Malformed JSON makes the decoder throw, and the list keeps the order the file gives.
        val applications = json.decodeFromString(
            ListSerializer(DefaultDockPanelApplicationDto.serializer()),
            text
        )
        return applications.map {
            DockPanelApplication(
                id = it.id,
                entryPath = it.entryPath
            )
        }
    }

    private companion object {
        /**
         * Asset file name, resolved against the app's assets folder by assets.open.
         */
        const val DOCK_APPS = "default_dock_panel_apps.json"
    }
}
