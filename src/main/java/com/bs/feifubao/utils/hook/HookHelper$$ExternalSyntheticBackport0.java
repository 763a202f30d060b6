/*
 * An empty final class in this package that declares no fields or methods.
 */
package com.bs.feifubao.utils.hook;

public final class HookHelper$$ExternalSyntheticBackport0 {
}
