// Stand-in for the GetID SDK's view binding LayoutDocumentErrorFieldsBottomSheetBinding (the SDK is served by no registry here);
// its screens' click handlers take it, nothing reads its views.
package com.sdk.getidlib.databinding

class LayoutDocumentErrorFieldsBottomSheetBinding
