/*
 * Adds no fields and carries only what PageRquest defines.
 */
package com.fenritor.app.library.member.net.request

import com.fenritor.app.library.common.model.PageRquest

class MyInvoicesRequest : PageRquest() {

}
