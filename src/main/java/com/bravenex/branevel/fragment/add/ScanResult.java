/*
 * Empty base type for scan results; InputEntered and QrCheckResult extend it.
 */
package com.bravenex.branevel.fragment.add;

public abstract class ScanResult {
}
