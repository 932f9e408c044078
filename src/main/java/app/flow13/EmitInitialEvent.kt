package app.flow13

import app.preview.InitAction
import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel

suspend fun EmitInitialEvent(self: GarreNexViewModel) {
    d40.a_2.a(arrayOf<Any>())
    // Each call emits one InitAction to effectChannel consumers.
    self.effectChannel.emit(InitAction)
}
