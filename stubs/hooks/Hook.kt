// Stand-in for a renamed library hook interface (marker).
package hooks

interface Hook
