/*
 * Carries a row and column pair, both set when the event is built.
 */
package zj.health.patient.event;

public class PositionEvent {

	public int row;
	public int column;

	public PositionEvent(int row, int column) {
		this.row = row;
		this.column = column;
	}

}
