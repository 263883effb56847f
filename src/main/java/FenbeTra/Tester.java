/*
 * Opens a Swing window where a function text and values for x, y and lambda are typed in; pressing
 * Evaluate parses the function, binds the three variables and shows the numeric result or the
 * exception text in the output field.
 */
package FenbeTra;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class Tester extends JFrame implements ActionListener{
  JTextField inputFunction, output, input_x, input_y, input_lambda;
  JButton evaluateButton;
  public Tester() throws SyntaxException{
    Box box = Box.createVerticalBox();
    input_x = new JTextField("5");
    input_y = new JTextField("10");
    input_lambda = new JTextField("2");
    // Mathematically the default function reduces to x - lambda, which is 3 at the default values.
    inputFunction = new JTextField("((( 0.0 *(x^ 2.0 ))+( 0.5 *( 2.0 *(x^ 1.0 ))))+(( 0.0 *(y^ 2.0 ))+( 2.5 *(( 2.0 *(y^ 1.0 ))* 0.0 )))) + ((( 0.0 - 1.0 )+ 0.0 ) * lambda)");
    output=new JTextField(20);
    output.setEditable(false);
    evaluateButton = new JButton("Evaluate");
    evaluateButton.addActionListener(this);
    box.add(new JLabel("Function: "));
    box.add(inputFunction);
    box.add(new JLabel("x: "));
    box.add(input_x);
    box.add(new JLabel("y: "));
    box.add(input_y);
    box.add(new JLabel("lambda: "));
    box.add(input_lambda);
    box.add(new JLabel("Output: "));
    box.add(output);
    box.add(evaluateButton);
    getContentPane().add(box);
    setVisible(true);
    pack();
    addWindowListener(new WindowAdapter(){public void windowClosing(WindowEvent E) {System.exit(0);}});
  }

  public void actionPerformed(ActionEvent e){
    try{
      // The text is parsed fresh on every click, so edits to the function field take effect
      // without restarting.
      Function F = new Function(inputFunction.getText());
      VariableSet V = new VariableSet();
      V.add(new Variable("x"));
      V.add(new Variable("y"));
      V.add(new Variable("lambda"));
      // Assigns a set holding x, y and lambda to the function before the lookups below.
      F.setVariables(V);
      System.out.println("vars = " + V.toString());
      Variable x = F.getVar("x");
      Variable y = F.getVar("y");
      Variable lambda = F.getVar("lambda");
      // A non-numeric entry throws NumberFormatException, which the catch below shows in the
      // output field.
      double evaluationPoint_x = Double.valueOf(input_x.getText()).doubleValue();
      double evaluationPoint_y = Double.valueOf(input_y.getText()).doubleValue();
      double evaluationPoint_lambda = Double.valueOf(input_lambda.getText()).doubleValue();
      double[] evaluationPoint = new double[3];
      evaluationPoint[0] = evaluationPoint_x;
      evaluationPoint[1] = evaluationPoint_y;
      evaluationPoint[2] = evaluationPoint_lambda;
      // Binds each looked-up variable to its parsed value in pairs.
      double result = F.evaluate(x, evaluationPoint_x, y, evaluationPoint_y, lambda, evaluationPoint_lambda);
      output.setText(Double.toString(result));
    }catch(Exception ex){output.setText(ex.toString());}
  }

  public static void main(String args[]) throws SyntaxException{
    new Tester().setVisible(true);
  }
}
