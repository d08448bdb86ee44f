/*
 * Carries only the fields inherited from BaseRes and adds no payload of its own.
 */
package com.lanlator.shop.model.api.response;

public class DiscoverDeleteVLogRes extends BaseRes {
}
