/*
 * Empty base type for the items that a handler's export list holds.
 */
package com.rallarel.common.storable;

public abstract class ExportObject {
}
