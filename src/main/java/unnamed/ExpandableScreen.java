package unnamed;

/**
 * A Screen that holds a child of its own. While childActive is set, ScrollMenu hands Up and Down to
 * the item instead of moving the list.
 */
abstract class ExpandableScreen extends Screen {

	boolean childActive;

}
