/*
 * Paints grouped backgrounds behind the rows attached to a RecyclerView on every draw pass. Each
 * row's background is chosen from its position among the attached children. The layout tag that
 * FilesAdapter sets on inflated rows is used to tell whether the row above the first file row is
 * the header. The four drawables come from the five-argument constructor; with a null context they
 * stay null and the rows end up with no background.
 */
package com.norravex.restore.presentation.ui.files.ui.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norravex.restore.presentation.R

/**
 * Draws first, middle, last or single-item backgrounds behind the file rows that follow the header.
 */
class FileBackgroundItemDecoration() : RecyclerView.ItemDecoration() {

    private val attrs = intArrayOf(android.R.attr.listDivider)
    private var firstItemBackground: Drawable? = null
    private var middleItemBackground: Drawable? = null
    private var lastItemBackground: Drawable? = null
    private var aloneItemBackground: Drawable? = null

    constructor(context: Context) : this() {
        val typedArray = context.obtainStyledAttributes(attrs)
        typedArray.recycle()
    }

    constructor(context: Context?,
                firstItemId: Int,
                middleItemId: Int,
                lastItemId: Int,
                aloneItemId: Int) : this() {
        context?.let {
            firstItemBackground = ContextCompat.getDrawable(it, firstItemId)
            middleItemBackground = ContextCompat.getDrawable(it, middleItemId)
            lastItemBackground = ContextCompat.getDrawable(it, lastItemId)
            aloneItemBackground = ContextCompat.getDrawable(it, aloneItemId)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val childCount = parent.childCount
        // Child 0 is treated as the header and its background is cleared. getChildAt returns null
        // when nothing is attached, so the let is skipped then.
        parent.getChildAt(HEADER)?.let {
            it.background = null
        }

        // With exactly two attached children, child 1 gets the single-item background. With zero
        // or one child, the loop range below is empty and nothing more is painted.
        if (childCount == ONE_FILE_ITEM) {
            parent.getFirstFileItem().background = aloneItemBackground
        } else {
            for (i in FIRST_FILE_ITEM until childCount) {
                val view = parent.getChildAt(i)

                // Example with five children: child 1 gets the first-item background if child 0 is
                // tagged item_header, children 2 and 3 get the middle background, and child 4 gets
                // the last-item background.
                view.background = if (i == FIRST_FILE_ITEM) {
                    val prevView = parent.getChildAt(i - 1)
                    if (prevView.tag == R.layout.item_header) {
                        firstItemBackground
                    } else {
                        // When child 0 is not tagged as the header, it and child 1 both get the
                        // middle background, replacing the null set on child 0 above.
                        prevView.background = middleItemBackground
                        middleItemBackground
                    }
                } else if (i == childCount.index()) {
                    lastItemBackground
                } else {
                    middleItemBackground
                }
            }
        }
    }


    companion object {

        const val HEADER = 0
        const val FIRST_FILE_ITEM = 1
        const val ONE_FILE_ITEM = 2

        private fun RecyclerView.getFirstFileItem(): View {
            return getChildAt(FIRST_FILE_ITEM)
        }

        /**
         * Turns a child count into the last child index, e.g. 5 becomes 4.
         */
        private fun Int.index(): Int = this - 1

    }
}
