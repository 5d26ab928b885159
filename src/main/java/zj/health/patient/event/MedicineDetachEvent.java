/*
 * Has no fields, so receivers respond only to the fact that it arrived.
 */
package zj.health.patient.event;

public class MedicineDetachEvent {
}
