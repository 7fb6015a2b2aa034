// Stand-in for Compose foundation's fling scroll target (internal there).
package scrolling

interface ScrollTarget
