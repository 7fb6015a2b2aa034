// Stand-in for the renamed dimension type of a layout library (a constraint dimension) that image.Size2
// holds for its width and height.
package dimension

interface RegisterConfigHolder
