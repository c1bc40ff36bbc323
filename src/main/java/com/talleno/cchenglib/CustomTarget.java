/*
 * Empty interface extending Glide's Target without adding any members.
 */
package com.talleno.cchenglib;

import com.bumptech.glide.request.target.Target;

public interface CustomTarget extends Target {
}
