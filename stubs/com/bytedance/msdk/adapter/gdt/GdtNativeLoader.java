// Plain stand-in for the GroMore GDT adapter's native-ad loader.
package com.bytedance.msdk.adapter.gdt;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;

public class GdtNativeLoader extends MediationAdLoaderBaseFunction {
}
