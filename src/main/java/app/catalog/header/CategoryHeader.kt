package app.catalog.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentCatalogIdUiModel
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

/**
 * The title row of a wallpaper category: its name and an arrow. A tap while [enabled] calls
 * [onClick] with the category and true (opened from its header).
 */
@Composable
fun CategoryHeader(
    id: ContentCatalogIdUiModel.Id,
    enabled: Boolean,
    onClick: (ContentCatalogIdUiModel.Id, Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled) { onClick(id, true) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = id.categoryName)
        Icon(painter = painterResource(R.drawable.ic_arrow_forward), contentDescription = null)
    }
}
