/*
 * A no-op height listener used when no callback has been assigned.
 */
package app.shift.picker

object DefaultHeightCallback: (Int, Int)-> Unit{
    override fun invoke(ft: Int, inch: Int) {

    }
}
