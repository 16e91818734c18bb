// Plain stand-in for the ad SDK's value bag handed to plugin adapters: a ValueSet.
package com.bykv.vk.openvk.api.proto;

public interface PluginValueSet extends ValueSet {
}
