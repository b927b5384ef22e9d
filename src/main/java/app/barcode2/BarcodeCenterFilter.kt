/*
 * Passes a barcode's raw value to the callback. When a center point is set, a barcode passes only
 * if its bounding-box center lies inside a 400-by-400 square around that point. Barcodes with a
 * null raw value are always dropped.
 */
package app.barcode2

import android.graphics.Point
import android.graphics.Rect
import com.google.mlkit.vision.barcode.common.Barcode

class BarcodeCenterFilter(private val centerPoint: Point?,
                          private val callback: (String) -> Unit) {
    fun onBarcodeScanned(barcode: Barcode) {
        // The bounding box is only needed when a center point is configured.
        val barcodeRect = barcode.boundingBox
        if (barcode.rawValue != null && centerPoint != null) {
            val centerPoint = centerPoint
            if (barcodeRect == null) return
            // For center (500, 500) the square is (300, 300) to (700, 700); contains excludes the
            // right and bottom edges, so a barcode centered at x = 700 is rejected.
            val centerRect =   Rect(centerPoint.x - 200, centerPoint.y - 200, centerPoint.x + 200, centerPoint.y + 200)

            val centerBarcodeX = barcodeRect.centerX()
            val centerBarcodeY = barcodeRect.centerY()
            if (centerRect.contains(centerBarcodeX, centerBarcodeY)) {
                val barcodeValue = barcode.rawValue
                if (barcodeValue != null) {
                    callback(barcodeValue)
                }
            }
        }
        else if (barcode.rawValue != null) {
            callback(barcode.rawValue!!)
        }
    }
}
